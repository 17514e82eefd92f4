/*
 * The click handler finds the activity from the stored context, starts the chooser there, and
 * returns true so the preference treats the click as handled.
 */
package app.preferences;

import android.content.Context;

import androidx.preference.Preference;

import app.actionsheet.ActivityHelpers;
import app.actionsheet.ContextUtilsKt;

import mime.MimeType;

/**
 * Click on the backup import row (kind 1): opens the picker for a zip file; the settings activity
 * gets the result with request code 631 and hands it to the import preference.
 */
public final class ContextClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;
    public final int kind;

    public ContextClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The request code 631 must match the code the result handler checks, or the chosen file
        // is never passed on.
        ActivityHelpers.openFileChooser(ContextUtilsKt.findActivity(context), 631, MimeType.ZIP, null);
        return true;
    }
}

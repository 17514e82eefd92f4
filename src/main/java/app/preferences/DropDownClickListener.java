/*
 * Opens a vertical action sheet when the drop-down preference is clicked, passing the preference's
 * title, its options and the preference itself to ActionSheetsKt.show on the hosting BaseActivity.
 */
package app.preferences;

import app.actionsheet.ActionSheetsKt;
import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.actionsheet.BottomSheetLayout;

import android.content.Context;

import androidx.preference.Preference;

import com.vanniktech.feature.preferences.VanniktechDropDownPreference;

public final class DropDownClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;
    public final VanniktechDropDownPreference preference;

    public DropDownClickListener(Context context, VanniktechDropDownPreference preference) {
        this.context = context;
        this.preference = preference;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        BaseActivity activity = ContextUtilsKt.findActivity(context);
        VanniktechDropDownPreference container = this.preference;
        // The title is read as text before updateLayout is called; a null title would make
        // toString throw NullPointerException.
        String currentSelection = container.getTitle().toString();
        container.updateLayout();
        BottomSheetLayout orientation = BottomSheetLayout.VERTICAL;
        ActionSheetsKt.show(activity, currentSelection, container.getOptions(), container, orientation);
        // Returning true consumes the click.
        return true;
    }
}

/*
 * Builds an ACTION_SEND intent whose text is the store details URL, with this app's package name
 * as the id parameter, and launches it through a chooser with no title.
 */
package preferences;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

/** Shares the app's store link as plain text through the system chooser. */
public final class ShareAppClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;
    public final int kind;

    public ShareAppClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // createChooser makes the system ask which app to share with, even when one is set as
        // default; true marks the click handled.
        context.startActivity(Intent.createChooser(send, null));
        return true;
    }
}

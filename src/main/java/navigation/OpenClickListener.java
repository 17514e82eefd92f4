/*
 * A preference click handler whose kind picks the target: 0 starts PrivacyPolicyActivity, and
 * anything else fires an ACTION_VIEW intent for the developer's store page URL, which the store
 * app or a browser can take.
 */
package navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.vanniktech.feature.legal.privacypolicy.PrivacyPolicyActivity;

/**
 * Opens a page from a preference: kind 0 the privacy policy screen, any other kind the
 * developer's page in the store (or the browser).
 */
public final class OpenClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;
    public final int kind;

    public OpenClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (kind == 0) {
            context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Vanniktech"));
            // The try covers only the view intent: when no installed app handles the URL,
            // startActivity throws ActivityNotFoundException, which lands in the catch.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app can show the page: nothing happens.
            }
        }
        // true tells the preference framework the click is handled, for both kinds.
        return true;
    }
}

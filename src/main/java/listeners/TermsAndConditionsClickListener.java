/*
 * A preference click handler that starts TermsAndConditionsActivity from the held context.
 */
package listeners;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.vanniktech.feature.legal.termsandconditions.TermsAndConditionsActivity;

/** Opens the terms and conditions screen. */
public final class TermsAndConditionsClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;

    public TermsAndConditionsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The explicit intent names the activity class, so no other app's activity can receive it.
        context.startActivity(new Intent(context, TermsAndConditionsActivity.class));
        // Returning true marks the click as handled, so the preference does not run its own click
        // action.
        return true;
    }
}

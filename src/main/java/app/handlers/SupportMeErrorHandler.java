/*
 * Serves as a Kotlin Function1 callback for a failed support step. It logs a warning under the
 * InAppPurchase tag, shows a short toast using the preference's context and returns Unit.
 */
package app.handlers;

import com.vanniktech.feature.billing.R;
import com.vanniktech.feature.billing.SupportMePreference;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/** A failed "support me" step: logged, and a toast says purchases are not available. */
public final class SupportMeErrorHandler implements Function1<Object, Unit> {
    public final int kind;
    public final SupportMePreference preference;

    public SupportMeErrorHandler(int kind, SupportMePreference preference) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public Unit invoke(Object throwable) {
        // The argument is cast to Throwable, so any other argument fails with ClassCastException
        // before the toast appears.
        Timber.Forest.tag("InAppPurchase").w((Throwable) throwable, "Support me failed");
        Toast.makeText(preference.getContext(), R.string.supportMeBillingUnavailable, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

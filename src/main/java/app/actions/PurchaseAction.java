/*
 * Starts a purchase flow as a Kotlin Function0. Invoking it subscribes BillingGate.observePurchase
 * for the billing client and activity. It keeps the returned Disposable in preference.disposables,
 * so the observation ends when that collection is cleared.
 */
package app.actions;

import app.actionsheet.BaseActivity;

import com.vanniktech.feature.billing.BillingClient;
import com.vanniktech.feature.billing.BillingGate;
import com.vanniktech.feature.billing.PremiumPreference;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Buys the product of the billing client; the result shows a toast (BillingGate.observePurchase). */
public final class PurchaseAction implements Function0<Unit> {
    public final PremiumPreference preference;
    public final BillingClient billing;
    public final BaseActivity activity;
    public final int kind;

    public PurchaseAction(PremiumPreference preference, BillingClient billing, BaseActivity activity, int kind) {
        this.preference = preference;
        this.billing = billing;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // One no-op factory fills both callback parameters; it returns a fresh empty Disposable
        // each time.
        Function0<Disposable> done = Disposable::empty;
        preference.disposables.add(BillingGate.observePurchase(billing, activity, done, done));
        return Unit.INSTANCE;
    }
}

/*
 * Receives the status of a finished purchase and picks one of two callbacks: onSuccess for branch
 * 1, onFailure for branches 2 and 3 or a null status, with branch 2 also showing a
 * pending-purchase toast. The chosen callback's Disposable is passed to RxUtils.add with the
 * shared composite. PurchaseRetryAction uses it as the success handler of its purchase.
 */
package app.billing;

import io.reactivex.rxjava3.disposables.Disposable;

import com.vanniktech.feature.billing.BillingOutcome;
import com.vanniktech.feature.billing.BillingGate;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.vanniktech.speedreading.R;

public final class PurchaseRestoreCallback implements Function1 {
    public final CompositeDisposable subscription;
    public final Function0 onSuccess;
    public final BaseActivity activity;
    public final Function0 onFailure;

    public PurchaseRestoreCallback(BaseActivity baseActivity, Function0 onSuccess, Function0 onFailure, CompositeDisposable subscription) {
        this.subscription = subscription;
        this.onSuccess = onSuccess;
        this.activity = baseActivity;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke(Object value) {
        BillingOutcome.PurchaseStatus result = (BillingOutcome.PurchaseStatus) value;
        // A null status maps to -1; otherwise the status ordinal is looked up in BillingGate's
        // mapping table to get branch 1, 2 or 3.
        int branch = result == null
                ? -1
                : BillingGate.WhenMappings.$SwitchMap$com$vanniktech$feature$billing$BillingClient$PurchaseResult[result.ordinal()];
        Function0 selected;
        // -1 skips the lookup cases and falls to onFailure.
        if (branch != -1) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        // A status that maps to a branch other than 1 to 3 throws instead of
                        // picking a callback.
                        throw new NoWhenBranchMatchedException();
                    }

                    selected = this.onFailure;
                } else {
                    // The toast is shown before onFailure runs, so the user sees it even though
                    // the failure path is taken.
                    ContextUtilsKt.showToast(this.activity, R.string.purchase_pending_thank_you);
                    selected = this.onFailure;
                }
            } else {
                selected = this.onSuccess;
            }
        } else {
            // A null status is treated like a failure.
            selected = this.onFailure;
        }

        // Whichever callback is chosen must return a Disposable; it is added to the shared
        // subscription.
        RxUtils.add(this.subscription, (Disposable) selected.invoke());
        return Unit.INSTANCE;
    }
}

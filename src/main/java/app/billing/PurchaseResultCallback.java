/*
 * Receives a purchase status and reacts to it: branch 1 shows a thank-you toast and runs
 * onSuccess, branch 2 shows a pending-purchase toast and runs onCancelled, and branch 3 or a null
 * status runs onCancelled alone. Unlike PurchaseRestoreCallback, it ignores what the callbacks
 * return.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingOutcome;
import com.vanniktech.feature.billing.BillingGate;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.vanniktech.speedreading.R;

public final class PurchaseResultCallback implements Function1 {
    public final BaseActivity activity;
    public final Function0 onCancelled;
    public final Function0 onSuccess;

    public PurchaseResultCallback(BaseActivity baseActivity, Function0 onCancelled, Function0 onSuccess) {
        this.activity = baseActivity;
        this.onCancelled = onCancelled;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke(Object value) {
        BillingOutcome.PurchaseStatus result = (BillingOutcome.PurchaseStatus) value;
        // Null maps to -1; otherwise BillingGate's table turns the status ordinal into branch 1, 2
        // or 3.
        int branch = result == null
                ? -1
                : BillingGate.WhenMappings.$SwitchMap$com$vanniktech$feature$billing$BillingClient$PurchaseResult[result.ordinal()];
        Function0 onCancelled = this.onCancelled;
        if (branch != -1) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        // Any mapped branch outside 1 to 3 throws, so a new status needs a
                        // matching branch here.
                        throw new NoWhenBranchMatchedException();
                    }

                    onCancelled.invoke();
                } else {
                    ContextUtilsKt.showToast(activity, R.string.purchase_pending_thank_you);
                    onCancelled.invoke();
                }
            } else {
                // The thank-you toast comes before onSuccess runs.
                ContextUtilsKt.showToast(activity, R.string.premium_thank_you);
                onSuccess.invoke();
            }
        } else {
            onCancelled.invoke();
        }
        return Unit.INSTANCE;
    }
}

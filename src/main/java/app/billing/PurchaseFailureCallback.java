/*
 * Runs one of two callbacks chosen by caseId, both receiving a Throwable. Case 0 reports a failed
 * premium purchase with a toast and a log entry, then invokes the Function0 in captured2. Any
 * other case removes a pending Runnable from an Android Handler.
 */
package app.billing;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.util.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.vanniktech.speedreading.R;

public final class PurchaseFailureCallback implements Function1 {
    // Selects which of the bundled callbacks runs.
    public final int caseId;
    public final Object captured1;
    public final Object captured2;

    public PurchaseFailureCallback(Object captured1, int caseId, Object captured2) {
        this.caseId = caseId;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public Object invoke(Object value) {
        int caseId = this.caseId;
        // The cast happens before the switch, so every case needs a Throwable or null as value.
        Throwable throwable = (Throwable) value;
        switch (caseId) {
            case 0: {
                BaseActivity activity = (BaseActivity) captured1;
                ContextUtilsKt.showToastResource(activity, R.string.purchase_failed);
                Logger.get(activity).logger().log("InAppPurchase", "Failed to buy premium", throwable);
                ((Function0) captured2).invoke();
                return Unit.INSTANCE;
            }
            default:
                ((android.os.Handler) captured1).removeCallbacks((Runnable) captured2);
                return Unit.INSTANCE;
        }
    }
}

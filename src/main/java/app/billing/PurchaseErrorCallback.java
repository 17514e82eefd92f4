/*
 * Handles a failed feature purchase: shows a toast, logs the error with the feature's SKU under
 * the "InAppPurchase" tag, then runs onFailure. PurchaseRetryAction uses it as the error handler
 * of its purchase.
 */
package app.billing;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.util.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.vanniktech.speedreading.R;

public final class PurchaseErrorCallback implements Function1 {
    public final BaseActivity activity;
    public final PremiumFeature premiumFeature;
    public final Function0 onFailure;

    public PurchaseErrorCallback(BaseActivity baseActivity, PremiumFeature premiumFeature, Function0 onFailure) {
        this.activity = baseActivity;
        this.premiumFeature = premiumFeature;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        ContextUtilsKt.showToastResource(this.activity, R.string.purchase_failed);
        Logger.get(this.activity).logger().log("InAppPurchase", "Failed to buy " + this.premiumFeature.sku, throwable);
        // onFailure runs last, after the user was told and the error was logged; its return value
        // is ignored.
        this.onFailure.invoke();
        return Unit.INSTANCE;
    }
}

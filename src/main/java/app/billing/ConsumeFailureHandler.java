/*
 * Acts as the error fallback for the consume step that PurchaseAcknowledger builds. It logs the
 * failed product and maps the error to PurchaseStatus.PURCHASED, so a failed consume still reports
 * the purchase as made instead of failing the flow.
 */
package app.billing;

import app.store.Purchase;
import app.util.Logger;

import com.vanniktech.feature.billing.BillingOutcome;
import com.vanniktech.feature.billing.SkuRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class ConsumeFailureHandler implements Function {
    public final SkuRepository billingConfig;
    public final Purchase purchase;

    public ConsumeFailureHandler(SkuRepository billingConfig, Purchase purchase) {
        this.billingConfig = billingConfig;
        this.purchase = purchase;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Logger.get(this.billingConfig.application).logger().error("InAppPurchase", "Consuming " + this.purchase.productId + " failed", th);
        // The throwable is swallowed here and never reaches the subscriber.
        return BillingOutcome.PurchaseStatus.PURCHASED;
    }
}

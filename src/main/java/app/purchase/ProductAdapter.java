/*
 * Used as an RxJava error-to-value function. The failure is written at error level with the
 * repository's sku in the message, and false is returned, so downstream sees a plain negative
 * result instead of an error.
 */
package app.purchase;

import app.util.Logger;

import com.vanniktech.feature.billing.SkuRepository;

import io.reactivex.rxjava3.functions.Function;

/** Turns an error of the billing check into false (logged). */
public final class ProductAdapter implements Function<Throwable, Boolean> {
    public final int kind;
    public final SkuRepository billingConfig;

    public ProductAdapter(int kind, SkuRepository billingConfig) {
        this.kind = kind;
        this.billingConfig = billingConfig;
    }

    @Override
    public Boolean apply(Throwable throwable) {
        Logger.get(billingConfig.application).logger().error("InAppPurchase", "Billing check for " + billingConfig.sku + " failed", throwable);
        return Boolean.FALSE;
    }
}

/*
 * Logs each value it receives together with the repository's SKU, as "<sku> owned: <value>" under
 * the tag "InAppPurchase", through the logger of the repository's application. It always returns
 * Unit, so it fits where a Kotlin one-argument callback is expected.
 */
package app.billing;

import app.util.Logger;

import com.vanniktech.feature.billing.SkuRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Logs whether the sku is owned. */
public final class ProductsFlow implements Function1<Object, Unit> {
    public final int kind;
    public final SkuRepository billingConfig;

    public ProductsFlow(int kind, SkuRepository billingConfig) {
        this.kind = kind;
        this.billingConfig = billingConfig;
    }

    @Override
    public Unit invoke(Object owned) {
        Logger.get(billingConfig.application).logger().info("InAppPurchase", billingConfig.sku + " owned: " + owned);
        return Unit.INSTANCE;
    }
}

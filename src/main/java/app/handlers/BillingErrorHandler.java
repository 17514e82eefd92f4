/*
 * Serves as a Kotlin Function1 error handler for price loading. It writes the failure at error
 * level through the logger of the repository's application and names the repository's sku in the
 * message.
 */
package app.handlers;

import app.util.Logger;

import com.vanniktech.feature.billing.PriceState;
import com.vanniktech.feature.billing.SkuRepository;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

/** A failed price load: logged, then no prices. */
public final class BillingErrorHandler implements Function1<Throwable, Single<PriceState.Loaded>> {
    public final int kind;
    public final SkuRepository billingConfig;

    public BillingErrorHandler(int kind, SkuRepository billingConfig) {
        this.kind = kind;
        this.billingConfig = billingConfig;
    }

    @Override
    public Single<PriceState.Loaded> invoke(Throwable throwable) {
        Logger.get(billingConfig.application).logger().error("InAppPurchase", "Failed to load the prices of " + billingConfig.sku, throwable);
        // Single.just turns the failure into an ordinary value, so subscribers get a Loaded state
        // with both arguments null instead of onError.
        return Single.just(new PriceState.Loaded(null, null));
    }
}

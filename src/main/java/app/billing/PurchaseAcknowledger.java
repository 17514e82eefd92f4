/*
 * Finishes a successful purchase: given a Pair of inventory and purchase, it either consumes or
 * acknowledges the purchase through PlayBillingRepository and yields a Single of PurchaseStatus.
 * SubscriptionPurchaseFlow chains it after the purchase step. Both branches connect first, run on
 * billing.scheduler and log each stage. On either branch an error is logged and turned into
 * PURCHASED, by ConsumeFailureHandler or by SelectionPreferenceListener.apply, so a purchase that
 * went through is not reported as failed when the follow-up call fails.
 */
package app.billing;

import android.app.Application;

import app.actionsheet.DispatchingFactory;
import app.store.InAppProduct;
import app.store.Inventory;
import app.store.Purchase;
import app.purchase.ActionFunction;
import app.purchase.ConsumeAction;
import app.purchase.ConsumeActionAdapter;
import app.purchase.ConsumeResultAdapter;
import app.purchase.PurchaseConsumer;
import app.purchase.FunctionAdapter;
import app.purchase.PlayBillingRepository;
import app.util.Logger;

import com.vanniktech.feature.billing.SkuRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;

public final class PurchaseAcknowledger implements Function1 {
    public final SkuRepository billingConfig;
    /**
     * When true, in-app products are consumed rather than acknowledged; every other inventory kind
     * is acknowledged either way.
     */
    public final boolean consume;

    public PurchaseAcknowledger(SkuRepository billingConfig, boolean consume) {
        this.billingConfig = billingConfig;
        this.consume = consume;
    }

    @Override
    public final Object invoke(Object obj) {
        SingleOnErrorReturn result;
        kotlin.Pair pair = (kotlin.Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        Inventory inventory = (Inventory) pair.getFirst();
        Object obj2 = pair.getSecond();
        // Only the purchase is null-checked. A null inventory is allowed, fails the instanceof
        // test below, and takes the acknowledge branch.
        Intrinsics.checkNotNullExpressionValue(obj2, "component2(...)");
        Purchase purchase = (Purchase) obj2;
        SkuRepository billingConfig = this.billingConfig;
        Application application = billingConfig.application;
        Logger.get(application).logger().info("InAppPurchase", "Purchased " + billingConfig.sku);
        PlayBillingRepository billing = billingConfig.billing;
        // Consumable inventories are consumed when requested, everything else is acknowledged.
        if (this.consume && (inventory instanceof InAppProduct)) {
            Logger.get(application).logger().info("InAppPurchase", "Consuming " + purchase.productId);
            billing.logger.log("Trying to consume purchase " + purchase);
            // The consume step is chained on billing.connect() and subscribed on billing.scheduler.
            SingleSubscribeOn consumed = new SingleSubscribeOn<>(new SingleFlatMap(billing.connect(), new ConsumeActionAdapter(new ConsumeAction(0, purchase))), billing.scheduler);
            // The null third argument is the fixed fallback value, which goes unused here because
            // ConsumeFailureHandler supplies the value.
            result = new SingleOnErrorReturn<>(new SingleMap<>(consumed, new ConsumeResultAdapter(new PurchaseConsumer(billingConfig, 1, purchase))), new ConsumeFailureHandler(billingConfig, purchase), null);
        } else {
            Logger.get(application).logger().info("InAppPurchase", "Acknowledging " + purchase.productId);
            billing.logger.log("Trying to acknowledge purchase " + purchase);
            SingleSubscribeOn acknowledged = new SingleSubscribeOn<>(new SingleFlatMap(billing.connect(), new FunctionAdapter(new ActionFunction(0, purchase))), billing.scheduler);
            // Success goes through PurchaseResponseHandler kind 0, which logs the response code
            // and returns PURCHASED whatever the code is.
            result = new SingleOnErrorReturn<>(new SingleMap<>(acknowledged, new DispatchingFactory(3, new PurchaseResponseHandler(billingConfig, 0, purchase))), new SelectionPreferenceListener(billingConfig, purchase), null);
        }
        return result;
    }
}

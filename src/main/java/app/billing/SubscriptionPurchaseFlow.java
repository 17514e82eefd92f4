package app.billing;

import app.purchase.ActionFunction;
import app.purchase.ErrorResumeFunction;
import app.purchase.FunctionAdapter;
import app.purchase.StoreRatingListener;
import app.selection.PurchaseLauncher;

import com.vanniktech.feature.billing.BillingOutcome;
import com.vanniktech.feature.billing.SkuRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPurchaseFlow implements Function1 {
    public final SkuRepository billingConfig;
    public final InventoryQuery inventoryQuery;
    public final boolean consume;

    public SubscriptionPurchaseFlow(SkuRepository billingConfig, InventoryQuery inventoryQuery, boolean consume) {
        this.billingConfig = billingConfig;
        this.inventoryQuery = inventoryQuery;
        this.consume = consume;
    }

    @Override
    public final Object invoke(Object obj) {
        io.reactivex.rxjava3.core.Single result;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "isBillingSupported");
        // Without billing support no inventory query runs, and the result is
        // BILLING_NOT_SUPPORTED.
        if (bool.booleanValue()) {
            SkuRepository billingConfig = this.billingConfig;
            A7.f_2 inventories = new A7.f_2<>(new InventoryCallable(this.inventoryQuery, billingConfig));
            A7.k_2 mapped = new A7.k_2<>(inventories, new FunctionAdapter(new ActionFunction(1, billingConfig)));
            A7.h_2 first = new A7.h_2<>(mapped);
            // The error message names sku, so a lookup failure points at the configured product.
            B7.c_2 missing = new B7.c_2<>(new u7.a_2.g<>(new IllegalStateException("Could not find an inventory for " + billingConfig.sku)));
            y7.a_2 inventory = new y7.a_2<>(first, missing);
            B7.d_2 purchase = new B7.d_2<>(inventory, new ErrorMapperAdapter(0, new PurchaseLauncher(2, billingConfig)));
            // consume is passed through, so in-app inventories are consumed instead of
            // acknowledged when it is true.
            B7.d_2 acknowledged = new B7.d_2<>(purchase, new StoreRatingListener(2, new PurchaseAcknowledger(billingConfig, this.consume)));
            // Errors from every earlier step reach PurchaseErrorMapper kind 0, which turns codes 1
            // and 7 into statuses.
            result = new B7.l_2<>(acknowledged, new ErrorResumeFunction(2, new PurchaseErrorMapper(0, billingConfig)));
        } else {
            result = new B7.h_2<>(BillingOutcome.PurchaseStatus.BILLING_NOT_SUPPORTED);
        }
        return result;
    }
}

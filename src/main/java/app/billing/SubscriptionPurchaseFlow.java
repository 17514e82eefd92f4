/*
 * Turns a billing-supported flag into a Single of PurchaseStatus that runs a whole purchase for
 * the configured SKU. On subscription the steps run in order: find the inventory, launch the
 * purchase through PurchaseLauncher kind 2, then consume or acknowledge it through
 * PurchaseAcknowledger. PurchaseErrorMapper kind 0 handles any failure along the way.
 */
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
import io.reactivex.rxjava3.internal.operators.observable.ObservableDefer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleError;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeSwitchIfEmptySingle;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class SubscriptionPurchaseFlow implements Function1 {
    public final SkuRepository billingConfig;
    public final InventoryQuery inventoryQuery;
    /**
     * Passed through to PurchaseAcknowledger, where it chooses consume over acknowledge for in-app
     * products.
     */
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
        if (bool.booleanValue()) {
            SkuRepository billingConfig = this.billingConfig;
            ObservableDefer inventories = new ObservableDefer<>(new InventorySupplier(this.inventoryQuery, billingConfig));
            ObservableFilter mapped = new ObservableFilter<>(inventories, new FunctionAdapter(new ActionFunction(1, billingConfig)));
            // Takes only the first inventory that passes the filter and disposes the rest of the
            // upstream; if none passes, the Maybe completes empty.
            ObservableElementAtMaybe first = new ObservableElementAtMaybe<>(mapped, 0);
            // This error is built on every invoke, even when unused, but signalled only when no
            // inventory matches. PurchaseErrorMapper then logs it and passes it on, since it is
            // not a BillingException.
            SingleError missing = new SingleError<>(Functions.justSupplier(new IllegalStateException("Could not find an inventory for " + billingConfig.sku)));
            MaybeSwitchIfEmptySingle inventory = new MaybeSwitchIfEmptySingle<>(first, missing);
            SingleFlatMap purchase = new SingleFlatMap(inventory, new ErrorMapperAdapter(0, new PurchaseLauncher(2, billingConfig)));
            SingleFlatMap acknowledged = new SingleFlatMap(purchase, new StoreRatingListener(2, new PurchaseAcknowledger(billingConfig, this.consume)));
            // Cancellation and already-owned errors become USER_CANCELED and PURCHASED here; every
            // other error stays an error.
            result = new SingleResumeNext(acknowledged, new ErrorResumeFunction(2, new PurchaseErrorMapper(0, billingConfig)));
        } else {
            // No inventory lookup happens when billing is unsupported.
            result = new SingleJust<>(BillingOutcome.PurchaseStatus.BILLING_NOT_SUPPORTED);
        }
        return result;
    }
}

/*
 * Turns a billing-supported flag into a Single of BillingOutcome.Offers. When billing is
 * supported, product IDs from ProductIdsSupplier are gathered per subscription into one list,
 * which ActionMapper kind 1 maps to offers. Otherwise the result is an Offers with both parts
 * null.
 */
package app.billing;

import app.handlers.BillingErrorHandler;
import app.purchase.ErrorReturnFunction;
import app.ralvilin.actions.ActionMapper;
import app.ralvilin.actions.ActionFunction;

import com.vanniktech.feature.billing.BillingOutcome;
import com.vanniktech.feature.billing.SkuRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDefer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableToListSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import com.vanniktech.feature.billing.QueryProductsFunction;

public final class InAppPurchaseFlow implements Function1 {
    public final QueryProductsFunction source;
    public final SkuRepository billingConfig;

    public InAppPurchaseFlow(QueryProductsFunction source, SkuRepository billingConfig) {
        this.source = source;
        this.billingConfig = billingConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        io.reactivex.rxjava3.core.Single result;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "isBillingSupported");
        if (bool.booleanValue()) {
            SkuRepository billingConfig = this.billingConfig;
            ObservableDefer productIds = new ObservableDefer<>(new ProductIdsSupplier(this.source, billingConfig));
            // 16 is only the starting size of the list buffer, not a limit: with 20 product IDs,
            // all 20 are collected. The check throws for a zero or negative hint.
            ObjectHelper.verifyPositive(16, "capacityHint");
            ObservableToListSingle productList = new ObservableToListSingle<>(productIds, 16);
            SingleMap offers = new SingleMap<>(productList, new ActionMapper(1, new ActionFunction(2, billingConfig)));
            // Errors from the supplier and from the mapper both end here, and the flow switches to
            // the Single that ErrorReturnFunction builds from BillingErrorHandler kind 2.
            result = new SingleResumeNext(offers, new ErrorReturnFunction(new BillingErrorHandler(2, billingConfig)));
        } else {
            result = new SingleJust<>(new BillingOutcome.Offers(null, null));
        }
        return result;
    }
}

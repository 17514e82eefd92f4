package app.billing;

import app.handlers.BillingErrorHandler;
import app.purchase.ErrorReturnFunction;
import app.ralvilin.actions.ActionMapper;
import app.ralvilin.actions.ActionFunction;

import com.vanniktech.feature.billing.BillingOutcome;
import com.vanniktech.feature.billing.SkuRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchaseFlow implements Function1 {
    public final L7.e_2 source;
    public final SkuRepository billingConfig;

    public InAppPurchaseFlow(L7.e_2 source, SkuRepository billingConfig) {
        this.source = source;
        this.billingConfig = billingConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        io.reactivex.rxjava3.core.Single result;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "isBillingSupported");
        // Without billing support no product query is made, and the result is an Offers outcome
        // with both values null.
        if (bool.booleanValue()) {
            SkuRepository billingConfig = this.billingConfig;
            // The product IDs are the primary and secondary SKUs, read when the Callable runs.
            A7.f_2 productIds = new A7.f_2<>(new ProductIdsCallable(this.source, billingConfig));
            e4.b_2.k("capacityHint", 16);
            A7.x_2 productList = new A7.x_2<>(productIds);
            B7.i_2 offers = new B7.i_2<>(productList, new ActionMapper(1, new ActionFunction(2, billingConfig)));
            // Errors in the offer chain go to BillingErrorHandler kind 2 through
            // ErrorReturnFunction.
            result = new B7.l_2<>(offers, new ErrorReturnFunction(new BillingErrorHandler(2, billingConfig)));
        } else {
            result = new B7.h_2<>(new BillingOutcome.Offers(null, null));
        }
        return result;
    }
}

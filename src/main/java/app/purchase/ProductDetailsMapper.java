/*
 * Maps one ProductDetails to a single-item Observable that wraps it in PlayBillingInventoryInApp,
 * the shape a flatMap mapper needs; ImportResultHandler kind 0 passes it to ProductQuery.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.android.billingclient.api.ProductDetails;

import io.reactivex.rxjava3.core.Observable;

public final class ProductDetailsMapper implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        ProductDetails productDetails = (ProductDetails) obj;
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        return Observable.just(new PlayBillingInventoryInApp(productDetails));
    }
}

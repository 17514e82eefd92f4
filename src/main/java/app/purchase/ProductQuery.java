/*
 * Wraps the asynchronous product-details query in an Observable. Each subscription sends the
 * product list, and the callback turns a non-OK response into a BillingException carrying the
 * code, the debug message and the requested ids. On success each ProductDetails goes through the
 * mapper, whose Observable is subscribed at once with its items forwarded, and the stream
 * completes after the loop.
 */
package app.purchase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

import products.BillingException;

/** Queries the details of the products and emits each as an inventory (through the mapper). */
public final class ProductQuery implements ObservableOnSubscribe<Object> {
    public final List<QueryProductDetailsParams.Product> productList;
    public final BillingClient client;
    public final ProductDetailsMapper mapper;
    public final List<String> productIds;

    public ProductQuery(List productList, BillingClient client, ProductDetailsMapper mapper, List productIds) {
        this.productList = productList;
        this.client = client;
        this.mapper = mapper;
        this.productIds = productIds;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        client.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                emitter.onError(new BillingException(billingResult.getResponseCode(), billingResult.getDebugMessage(), "Querying " + productIds + " failed"));
                return;
            }
            // An empty list emits nothing and completes at once; after an error from one mapper
            // Observable, the emitter ignores later items and the onComplete call.
            for (ProductDetails productDetails : productDetailsList) {
                ((Observable<?>) mapper.invoke(productDetails)).subscribe(emitter::onNext, emitter::onError);
            }
            emitter.onComplete();
        });
    }
}

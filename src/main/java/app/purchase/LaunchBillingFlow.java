/*
 * Works with one Inventory, one connected client and the repository that owns the activity, the
 * logger and the shared updates stream. The flow is launched synchronously when the Single is
 * subscribed. The Single then settles on the first update that passes the filter: PurchaseConsumer
 * handles that update, and an error on the stream goes to onError. Disposing the Single also
 * disposes the updates subscription, through setDisposable.
 */
package app.purchase;

import app.store.Inventory;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.Collections;

/**
 * On subscription, launches the billing flow for one one-time product, then hands the first
 * purchase update for that product (or its error) to the emitter.
 */
public final class LaunchBillingFlow implements SingleOnSubscribe<Object> {
    public final Inventory purchaseAble;
    public final BillingClient client;
    public final PlayBillingRepository repository;

    public LaunchBillingFlow(Inventory purchaseAble, BillingClient client, PlayBillingRepository repository) {
        this.purchaseAble = purchaseAble;
        this.client = client;
        this.repository = repository;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        // Only PlayBillingInventoryInApp carries ProductDetails; any other Inventory throws here,
        // and RxJava turns that into onError for the subscriber.
        if (!(purchaseAble instanceof PlayBillingInventoryInApp)) {
            throw new IllegalStateException("Please pass an PurchaseAble that you have retrieved from this library using #queryInAppPurchases or #querySubscriptions");
        }
        ProductDetails productDetails = ((PlayBillingInventoryInApp) purchaseAble).productDetails;
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()))
                .build();
        BillingResult billingResult = client.launchBillingFlow(repository.activity, params);
        // The launch response code goes only to the log; the value the Single emits comes from the
        // updates stream below.
        repository.logger.logMessage("ResponseCode " + billingResult.getResponseCode() + " for purchase when launching billing flow with " + purchaseAble);
        String productId = purchaseAble.getProductId();
        // Updates of other products in the shared stream do not reach this emitter.
        PurchaseConsumer result = new PurchaseConsumer(emitter, 0, productId);
        // An update passes when its purchases are null, when its response code is not 0, or when
        // at least one of its purchases lists productId. For example, an update with a non-zero
        // code passes whatever product it concerns, while a code-0 update listing only another
        // product is skipped. If the stream ends first, firstOrError signals
        // NoSuchElementException.
        emitter.setDisposable(repository.updates
                .filter(update -> update.purchases == null || update.billingResult.getResponseCode() != 0
                        || ((Iterable<com.android.billingclient.api.Purchase>) update.purchases).iterator().hasNext()
                        && containsProduct((Iterable<com.android.billingclient.api.Purchase>) update.purchases, productId))
                .firstOrError()
                .subscribe(result::invoke, emitter::onError));
    }

    /**
     * A purchase can list several products and counts when any of them equals productId; an empty
     * iterable gives false.
     */
    private static boolean containsProduct(Iterable<com.android.billingclient.api.Purchase> purchases, String productId) {
        for (com.android.billingclient.api.Purchase purchase : purchases) {
            if (purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }
}

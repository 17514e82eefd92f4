/*
 * Opens the Play billing purchase screen for one Inventory item when a Single is subscribed, then
 * waits on the repository's update stream for the answer. subscribe takes the item's
 * ProductDetails and builds one ProductDetailsParams, adding the one-time offer token when there
 * is one. It repeats the library's builder checks on product type and package name, then calls
 * launchBillingFlow over the repository's activity. The launch result is only logged. The Single's
 * result comes from repository.updates, passed through a predicate built from the product id, with
 * values going to PurchaseResultFunction and errors to the emitter's onError.
 */
package app.purchase;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.store.Inventory;

import com.android.billingclient.api.BillingClient;

import com.android.billingclient.api.BillingFlowParams;

import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.collections.CollectionsKt;

public final class BillingFlowLauncher
implements SingleOnSubscribe {
    public final Inventory purchaseAble;
    public final BillingClient client;
    public final PlayBillingRepository repository;

    public BillingFlowLauncher(Inventory purchaseAble, BillingClient billingClient, PlayBillingRepository playBillingRepository) {
        this.purchaseAble = purchaseAble;
        this.client = billingClient;
        this.repository = playBillingRepository;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Inventory inventory = this.purchaseAble;
        Intrinsics.checkNotNullParameter(inventory, "$purchaseAble");
        BillingClient billingClient = this.client;
        Intrinsics.checkNotNullParameter(billingClient, "$client");
        PlayBillingRepository playBillingRepository = this.repository;
        Intrinsics.checkNotNullParameter(playBillingRepository, "this$0");
        // Only PlayBillingInventoryInApp supplies ProductDetails. A
        // PlayBillingInventorySubscription leaves productDetails null, and any other Inventory
        // type throws IllegalStateException.
        boolean inApp = inventory instanceof PlayBillingInventoryInApp;
        ProductDetails productDetails;
        if (inApp) {
            productDetails = ((PlayBillingInventoryInApp) inventory).productDetails;
        } else {
            if (!(inventory instanceof PlayBillingInventorySubscription)) {
                throw new IllegalStateException("Please pass an PurchaseAble that you have retrieved from this library using #queryInAppPurchases or #querySubscriptions");
            }
            PlayBillingInventorySubscription playBillingInventorySubscription = (PlayBillingInventorySubscription) inventory;
            productDetails = null;
        }
        if (!inApp) {
            if (!(inventory instanceof PlayBillingInventorySubscription)) {
                throw new IllegalStateException("Please pass an PurchaseAble that you have retrieved from this library using #queryInAppPurchases or #querySubscriptions");
            }
            PlayBillingInventorySubscription playBillingInventorySubscription = (PlayBillingInventorySubscription) inventory;
        }
        BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
        builder.a = productDetails;
        // The offer token comes only from a one-time offer. Without one, builder.b stays unset.
        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
            productDetails.getOneTimePurchaseOfferDetails().getClass();
            String offerToken = productDetails.getOneTimePurchaseOfferDetails().c;
            if (offerToken != null) {
                builder.b = offerToken;
            }
        }
        ProductDetails builderProductDetails = builder.a;
        if (builderProductDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // Throws when builderProductDetails.i is set and no offer token was found, as the
        // exception text for subscriptions states.
        if (builderProductDetails.i != null && builder.b == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        // The list always has exactly one entry. The emptiness check below therefore passes, the
        // type loop never compares two products, and the package loop compares the first entry
        // only with itself.
        List list = CollectionsKt.listOf(new BillingFlowParams.ProductDetailsParams(builder));
        ArrayList paramsList = new ArrayList<>(list);
        boolean empty = paramsList.isEmpty();
        if (empty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        int zero = 0;
        BillingFlowParams.ProductDetailsParams firstParams = (BillingFlowParams.ProductDetailsParams) paramsList.get(0);
        for (int i = 0; i < paramsList.size(); i++) {
            BillingFlowParams.ProductDetailsParams productDetailsParams = (BillingFlowParams.ProductDetailsParams) paramsList.get(i);
            if (productDetailsParams == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0) {
                ProductDetails otherProductDetails = productDetailsParams.a;
                // A second product may differ in type from the first only when its own type is
                // play_pass_subs.
                if (!otherProductDetails.d.equals(firstParams.a.d) && !otherProductDetails.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        String packageName = firstParams.a.b.optString("packageName");
        for (BillingFlowParams.ProductDetailsParams productDetailsParams : (ArrayList<BillingFlowParams.ProductDetailsParams>) paramsList) {
            // The rule is skipped when either side is play_pass_subs. optString gives "" for a
            // missing key, so two products without a packageName compare equal.
            if (!firstParams.a.d.equals("play_pass_subs") && !productDetailsParams.a.d.equals("play_pass_subs")
                    && !packageName.equals(productDetailsParams.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        BillingFlowParams billingFlowParams = new BillingFlowParams();
        // True only when the first product's packageName is not empty.
        billingFlowParams.a = !empty && !((BillingFlowParams.ProductDetailsParams) paramsList.get(0)).a.b.optString("packageName").isEmpty();
        // Both checks pass null, which TextUtils.isEmpty treats as empty, so hasOldPurchase is 0.
        // No old-purchase data reaches the flow, and the conflict check below does not throw.
        int hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : zero;
        boolean noExternalTransaction = TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && !noExternalTransaction) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        billingFlowParams.b = new BillingFlowParams.SubscriptionUpdateParams();
        billingFlowParams.d = new ArrayList<>();
        billingFlowParams.c = com.google.android.gms.internal.play_billing.h_2.p(paramsList);
        // Shows the purchase UI over the repository's activity. The BillingResult only goes into
        // the log message and does not decide the Single's result.
        BillingResult billingResult = billingClient.launchBillingFlow(playBillingRepository.activity, billingFlowParams);
        Intrinsics.checkNotNullExpressionValue(billingResult, "launchBillingFlow(...)");
        String message = "ResponseCode " + billingResult + " for purchase when launching billing flow with " + inventory;
        playBillingRepository.logger.logMessage(message);
        String productId = inventory.getProductId();
        // The answer is matched by the product id read before the launch.
        PurchaseFilterFunction filterFunction = new PurchaseFilterFunction(0, productId);
        PredicateAdapter predicateAdapter = new PredicateAdapter(0, filterFunction);
        PublishSubject updates = playBillingRepository.updates;
        A7.v_2 filtered = new A7.v_2<>(updates, predicateAdapter);
        n7.j_2 firstUpdate = new A7.i_2<>(filtered);
        PurchaseResultFunction resultFunction = new PurchaseResultFunction(emitter, 0, productId);
        ResultConsumer resultConsumer = new ResultConsumer(resultFunction);
        // This is a bound reference that sends any error from the update chain to emitter.onError.
        ErrorCallbackFunction errorFunction = new ErrorCallbackFunction(1, emitter, n7.k_2.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
        ErrorConsumer errorConsumer = new ErrorConsumer(0, errorFunction);
        w7.e_2 observer = new w7.e_2<>(resultConsumer, errorConsumer);
        // Listening starts only after launchBillingFlow has returned. Updates published on the
        // PublishSubject before this point are not seen, because a PublishSubject does not replay.
        firstUpdate.a(observer);
        // Hand the observer to the emitter as its disposable unless the emitter is already disposed.
        while (true) {
            // Retries while the emitter's slot changes between get and compareAndSet. A replaced
            // non-null value has p() called on it.
            q7.c_2 current = (q7.c_2) emitter.get();
            if (current == t7.b_2.DISPOSED) {
                break;
            }
            do {
                if (emitter.compareAndSet(current, observer)) {
                    if (current != null) {
                        current.p();
                    }
                    return;
                }
            } while (emitter.get() == current);
        }
        // Reached only when the emitter already holds t7.b_2.DISPOSED. The observer then gets p()
        // instead of being stored.
        observer.p();
    }
}

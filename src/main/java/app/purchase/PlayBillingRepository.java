/*
 * Gives one activity access to Play billing, holding the current BillingClient, a logger, the IO
 * scheduler and a PublishSubject of purchase updates. Each operation starts from connect(), a cold
 * Single, and chains its work onto the connected client. purchaseUpdates flat-maps the client into
 * an update stream. queryProducts fetches one-time product details on the IO scheduler.
 * queryPurchaseRecords reports the owned purchases of one sku. endConnection and the connection
 * listener set billingClient back to null.
 */
package app.purchase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import products.BillingException;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.actionsheet.BaseActivity;

import app.billing.BillingLogger;
import app.model.PurchaseRecord;

import app.store.PurchaseRepository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class PlayBillingRepository
implements PurchaseRepository, InAppBillingSupport {
    /**
     * Not final: it is set to null on disconnect, on failed setup and by endConnection.
     */
    public BillingClient billingClient;
    public final BaseActivity activity;
    public final BillingLogger logger;
    public final Scheduler scheduler;
    /**
     * Shared by every BillingFlowLauncher, each of which subscribes to await its own product's
     * answer. Being a PublishSubject, it delivers only updates emitted after a subscriber joins.
     */
    public final PublishSubject<PurchasesUpdate> updates;

    public PlayBillingRepository(BaseActivity baseActivity, BillingLogger billingCallbacks) {
        // The scheduler is always Schedulers.io(), and queryProducts subscribes on it.
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.activity = baseActivity;
        this.logger = billingCallbacks;
        this.scheduler = scheduler;
        this.updates = PublishSubject.create();
    }

    @Override
    public final SingleFlatMapObservable purchaseUpdates() {
        // Each call builds a new connection Single. Nothing connects until the returned observable
        // is subscribed.
        SingleCreate connection = this.connect();
        ClientFlatMapFunction flatMapFunction = new ClientFlatMapFunction(0, this);
        FlatMapAdapter flatMapAdapter = new FlatMapAdapter(0, flatMapFunction);
        return new SingleFlatMapObservable(connection, flatMapAdapter);
    }

    /**
     * Cold: the connect work runs again on each subscription, not when connect() itself is called.
     */
    public final SingleCreate connect() {
        ConnectOnSubscribe connectOnSubscribe = new ConnectOnSubscribe(0, this);
        return new SingleCreate<>(connectOnSubscribe);
    }

    public final ObservableSubscribeOn queryProducts(String... skuIds) {
        Intrinsics.checkNotNullParameter(skuIds, "skuIds");
        List list = ArraysKt.asList(skuIds);
        ProductDetailsMapper productDetailsMapper = new ProductDetailsMapper();
        // An empty call such as queryProducts() throws here at once, before any connection, rather
        // than failing through the stream.
        if (list.isEmpty()) {
            throw new IllegalStateException("No ids were passed");
        }
        // Initial capacity equals the id count, for example 3 for three ids.
        ArrayList productList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String skuId : (List<String>) list) {
            QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP);
            builder.setProductId(skuId);
            // A null id throws IllegalArgumentException and stops building the whole list. Every
            // id is queried as an INAPP product.
            if (skuId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            productList.add(builder.build());
        }
        SingleCreate connection = this.connect();
        ImportResultHandler queryFunction = new ImportResultHandler(productList, productDetailsMapper, list, 0);
        ListenerAdapter queryFunctionAdapter = new ListenerAdapter(queryFunction);
        SingleFlatMapObservable products = new SingleFlatMapObservable(connection, queryFunctionAdapter);
        Scheduler scheduler = this.scheduler;
        // Product results are delivered on the fixed scheduler set in the constructor.
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObservableSubscribeOn<>(products, scheduler);
    }

    /** Ends the connection of the client (if any); the next connect() builds a new one. */
    public final void endConnection() {
        BillingClient client = this.billingClient;
        // With no client, this only clears the field.
        if (client != null) {
            client.endConnection();
        }
        this.billingClient = null;
    }

    /** Completes when one-time products can be bought: in-app billing needs only a connection. */
    @Override
    public final Completable isBillingForInAppSupported() {
        return this.connect().ignoreElement();
    }

    /**
     * The purchase state of the sku: OK (0) with the purchase time for each owned purchase of it,
     * else ITEM_NOT_OWNED (8) as of now.
     */
    public final Observable<PurchaseRecord> queryPurchaseRecords(String sku) {
        // connect() is cast to Single so that flatMapObservable can be used. Each subscription
        // connects and then asynchronously queries all INAPP purchases.
        return ((io.reactivex.rxjava3.core.Single<?>) this.connect()).flatMapObservable(client -> Observable.<PurchaseRecord>create(emitter -> ((BillingClient) client).queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        // A non-OK response ends the stream with a BillingException that carries
                        // the code and debug message, and no records are emitted.
                        emitter.onError(new BillingException(billingResult.getResponseCode(), billingResult.getDebugMessage(), "Querying purchases failed"));
                        return;
                    }
                    boolean owned = false;
                    for (Purchase purchase : purchases) {
                        // Purchase state 1 is PURCHASED, so pending purchases are skipped. Each
                        // match emits its own record; for example, two owned purchases of the sku
                        // give two OK records.
                        if (purchase.getProducts().contains(sku) && purchase.getPurchaseState() == 1) {
                            owned = true;
                            emitter.onNext(new PurchaseRecord(sku, BillingClient.BillingResponseCode.OK, purchase.getPurchaseTime()));
                        }
                    }
                    if (!owned) {
                        // A successful query therefore always emits at least one record before
                        // onComplete.
                        emitter.onNext(new PurchaseRecord(sku, BillingClient.BillingResponseCode.ITEM_NOT_OWNED, System.currentTimeMillis()));
                    }
                    emitter.onComplete();
                })));
    }

    /**
     * Pairs the BillingResult of one purchases-updated callback with its purchase list; equality
     * and hashing cover both.
     */
    public static final class PurchasesUpdate {
        public final BillingResult billingResult;
        public final AbstractCollection purchases;

        public PurchasesUpdate(BillingResult billingResult, List<? extends Purchase> list) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            this.billingResult = billingResult;
            // The list must be an AbstractCollection, such as an ArrayList, or the cast throws. A
            // null list is allowed and hashes as 0.
            this.purchases = (AbstractCollection) list;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PurchasesUpdate)) return false;
            PurchasesUpdate purchasesUpdate = (PurchasesUpdate) object;
            if (!Intrinsics.areEqual(this.billingResult, purchasesUpdate.billingResult)) return false;
            if (!Intrinsics.areEqual(this.purchases, purchasesUpdate.purchases)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // For example, a result hash of 7 with null purchases gives 7*31 + 0 = 217.
            int n = this.billingResult.hashCode() * 31;
            AbstractCollection abstractCollection = this.purchases;
            return n + (abstractCollection == null ? 0 : abstractCollection.hashCode());
        }

        @Override
        public final String toString() {
            return "PurchasesUpdate(billingResult=" + this.billingResult + ", purchases=" + this.purchases + ")";
        }
    }
}

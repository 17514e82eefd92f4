/*
 * BillingClient implementation that answers product-price, in-app-support and purchase-state
 * queries for one sku through a PlayBillingRepository. Each query first fetches the lazily built
 * SkuRepository. It then asks it for a base Single that runs the billing support check, emits TRUE
 * on success and maps errors through ProductMapper. The steps for that query are chained onto this
 * Single. The SkuRepository is created on the first query and shared by later ones.
 */
package com.vanniktech.feature.billing;

import app.billing.BillingSupportCheck;
import app.billing.ConsumerAdapter;
import app.billing.InAppPurchaseFlow;
import app.billing.LazyStateFactory;
import app.billing.ProductsFlow;
import app.billing.PurchaseStateSource;
import app.billing.SubscriptionPurchaseFlow;
import app.billing.SupportLookup;
import app.purchase.FlatMapAdapter;
import app.purchase.PlayBillingRepository;
import app.purchase.ProductAdapter;
import app.purchase.PurchaseAdapter;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import app.purchase.InAppBillingSupport;

public final class BillingRepository implements BillingClient {
    public final Application application;
    public final PlayBillingRepository billing;
    public final String sku;
    public final String label;
    /**
     * Kotlin lazy in its default synchronized mode, so concurrent first queries still create one
     * value; each query casts that value to SkuRepository.
     */
    public final Lazy lazyState;

    public BillingRepository(Application application, PlayBillingRepository billing, String sku, String label) {
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(sku, "");
        this.application = application;
        this.billing = billing;
        this.sku = sku;
        this.label = label;
        this.lazyState = LazyKt.lazy(new LazyStateFactory(this));
    }

    @Override
    public final Single<BillingClient.ProductPrices> observeSupport() {
        SkuRepository skuRepository = (SkuRepository) this.lazyState.getValue();
        // Only the receiver matters here: the check classes keep billing and drop the class, name,
        // signature and flag arguments.
        PurchaseStateCheck supportCheck = new PurchaseStateCheck(0, this.billing, InAppBillingSupport.class, "isBillingForInAppSupported", "isBillingForInAppSupported()Lio/reactivex/Completable;", 0);
        QueryProductsFunction mapper = new QueryProductsFunction(1, this);
        // observeProducts invokes the check at once, so isBillingForInAppSupported is called when
        // this method is called, not when the Single is subscribed.
        SingleOnErrorReturn productsObservable = skuRepository.observeProducts(supportCheck);
        InAppPurchaseFlow inAppPurchaseFlow = new InAppPurchaseFlow(mapper, skuRepository);
        PurchaseAdapter purchaseAdapter = new PurchaseAdapter(3, inAppPurchaseFlow);
        // Prices come from flat-mapping the base result through InAppPurchaseFlow, which holds the
        // QueryProductsFunction and the SkuRepository.
        return new SingleFlatMap(productsObservable, purchaseAdapter);
    }

    @Override
    public final Single<Boolean> observeInAppSupport() {
        SkuRepository skuRepository = (SkuRepository) this.lazyState.getValue();
        InAppSupportCheck supportCheck = new InAppSupportCheck(0, this.billing, InAppBillingSupport.class, "isBillingForInAppSupported", "isBillingForInAppSupported()Lio/reactivex/Completable;", 0);
        SupportLookup supportLookup = new SupportLookup(this);
        SingleOnErrorReturn productsObservable = skuRepository.observeProducts(supportCheck);
        BillingSupportCheck billingSupportCheck = new BillingSupportCheck(supportLookup, skuRepository);
        FlatMapAdapter uiCallbackAdapter = new FlatMapAdapter(0, billingSupportCheck);
        // First stage: the base result is flat-mapped through BillingSupportCheck, which is built
        // from a SupportLookup on this repository.
        SingleFlatMap supportObservable = new SingleFlatMap(productsObservable, uiCallbackAdapter);
        ProductsFlow productsFlow = new ProductsFlow(0, skuRepository);
        PurchaseAdapter consumerBridge = new PurchaseAdapter(0, productsFlow);
        // Second stage: on success ProductsFlow sees the value before it is emitted. Below,
        // ProductAdapter turns a failure in any stage into a value instead of an error.
        SingleDoOnSuccess checkedObservable = new SingleDoOnSuccess<>(supportObservable, consumerBridge);
        ProductAdapter productAdapter = new ProductAdapter(3, skuRepository);
        return new SingleOnErrorReturn<>(checkedObservable, productAdapter, null);
    }

    @Override
    public final Single<BillingOutcome.PurchaseStatus> observePurchaseState(boolean refresh) {
        SkuRepository skuRepository = (SkuRepository) this.lazyState.getValue();
        // Like the other two queries, this one checks support through isBillingForInAppSupported.
        SubscriptionSupportCheck supportCheck = new SubscriptionSupportCheck(0, this.billing, InAppBillingSupport.class, "isBillingForInAppSupported", "isBillingForInAppSupported()Lio/reactivex/Completable;", 0);
        PurchaseStateSource purchaseStateSource = new PurchaseStateSource(0, this);
        SingleOnErrorReturn productsObservable = skuRepository.observeProducts(supportCheck);
        // refresh is passed unchanged to SubscriptionPurchaseFlow; observePurchase in BillingGate
        // passes false.
        SubscriptionPurchaseFlow subscriptionPurchaseFlow = new SubscriptionPurchaseFlow(skuRepository, purchaseStateSource, refresh);
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(subscriptionPurchaseFlow);
        return new SingleFlatMap(productsObservable, consumerAdapter);
    }
}

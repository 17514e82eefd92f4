/*
 * Gates a premium feature behind a billing check and sends the outcome to one of two callbacks.
 * createFeatureFlow, and check, which only forwards to it, runs primaryAction directly when no
 * billing is required. Otherwise it opens a billing client for the feature's sku and hands the
 * in-app support result, on the Android main thread, to PurchaseConfirmCallback. observePurchase
 * reads the current purchase state in the same way and passes it to a result callback or a failure
 * callback. WhenMappings gives switch branch numbers for purchase statuses.
 */
package com.vanniktech.feature.billing;

import app.actionsheet.BaseActivity;
import app.actionsheet.ErrorHandler;
import app.actionsheet.ProgressDialog;
import app.billing.Premium;
import app.billing.PremiumFeature;
import app.billing.PurchaseConfirmCallback;
import app.billing.PurchaseFailureCallback;
import app.billing.PurchaseResultCallback;
import app.purchase.PurchaseAdapter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BillingGate {
    public static final Disposable createFeatureFlow(BaseActivity activity, boolean requiresBilling, Premium premium, PremiumFeature premiumFeature, Function0 primaryAction, Function0 secondaryAction, ProgressDialog progressDialog) {
        Intrinsics.checkNotNullParameter(premiumFeature, "premiumFeature");
        if (!requiresBilling) {
            // primaryAction must return a Disposable here, or the cast throws ClassCastException;
            // nothing else is set up on this path.
            return (Disposable) primaryAction.invoke();
        }
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // The composite owns both the billing connection, whose endConnection is added inside
        // createBilling, and the subscription below, so disposing the returned value tears down
        // both.
        BillingClient billingClient = BillingFactory.createBilling(activity, premiumFeature.sku, "premium", compositeDisposable);
        // The cast holds because createBilling always returns a BillingRepository.
        Single<Boolean> inAppSupport = ((BillingRepository) billingClient).observeInAppSupport();
        // The callback gets the same composite and billing client that this method hands back to
        // the caller.
        RxUtils.add(compositeDisposable, RxUtils.subscribe(new SingleObserveOn<>(inAppSupport, AndroidSchedulers.mainThread()), new PurchaseConfirmCallback(activity, progressDialog, premium, premiumFeature, primaryAction, secondaryAction, billingClient, compositeDisposable)));
        return compositeDisposable;
    }

    public static final ConsumerSingleObserver observePurchase(BillingClient billingClient, BaseActivity activity, Function0 primaryAction, Function0 secondaryAction) {
        Single purchaseState = billingClient.observePurchaseState(false);
        Single observedState = new SingleObserveOn<>(purchaseState, AndroidSchedulers.mainThread());
        // PurchaseResultCallback takes secondaryAction before primaryAction, the reverse of this
        // method's parameter order.
        PurchaseAdapter purchaseAdapter = new PurchaseAdapter(2, new PurchaseResultCallback(activity, secondaryAction, primaryAction));
        // Errors from the state query reach PurchaseFailureCallback, which is given only
        // secondaryAction.
        ErrorHandler errorHandler = new ErrorHandler(new PurchaseFailureCallback(activity, 0, secondaryAction));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(purchaseAdapter, errorHandler);
        observedState.subscribe(observer);
        // The observer is returned so the caller can dispose the subscription.
        return observer;
    }

    /** The feature gate the application calls: see createFeatureFlow. */
    public static final Disposable check(BaseActivity activity, boolean requiresBilling, Premium premium, PremiumFeature premiumFeature, Function0 primaryAction, Function0 secondaryAction, ProgressDialog progressDialog) {
        return createFeatureFlow(activity, requiresBilling, premium, premiumFeature, primaryAction, secondaryAction, progressDialog);
    }

    /** Maps a purchase result to its branch: 1 purchased, 2 billing not supported, 3 cancelled. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$vanniktech$feature$billing$BillingClient$PurchaseResult;

        static {
            // The array is sized by the enum's value count; any status not listed keeps 0, which
            // matches none of the branches.
            int[] branches = new int[BillingOutcome.PurchaseStatus.values().length];
            branches[BillingOutcome.PurchaseStatus.PURCHASED.ordinal()] = 1;
            branches[BillingOutcome.PurchaseStatus.BILLING_NOT_SUPPORTED.ordinal()] = 2;
            branches[BillingOutcome.PurchaseStatus.USER_CANCELED.ordinal()] = 3;
            $SwitchMap$com$vanniktech$feature$billing$BillingClient$PurchaseResult = branches;
        }
    }
}

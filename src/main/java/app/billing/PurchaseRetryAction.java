/*
 * Starts a purchase with BillingClient.purchase(false) and handles the outcome on the Android main
 * thread. A completed purchase goes to PurchaseRestoreCallback, which runs onSuccess or onFailure
 * by status; an error goes to PurchaseErrorCallback, which reports it with the feature's SKU and
 * runs onFailure. The observer is passed to RxUtils.add with the shared composite.
 * PurchaseDialogShower uses it as the action of the feature button.
 */
package app.billing;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Single;

import com.vanniktech.feature.billing.BillingClient;

import app.actionsheet.BaseActivity;
import app.purchase.ErrorConsumer;
import app.purchase.PurchaseAdapter;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class PurchaseRetryAction implements Function0 {
    public final CompositeDisposable subscription;
    public final BillingClient billingManager;
    public final Function0 onSuccess;
    public final BaseActivity activity;
    public final Function0 onFailure;
    public final PremiumFeature premiumFeature;

    public PurchaseRetryAction(
            CompositeDisposable subscription,
            BillingClient billingManager,
            Function0 onSuccess,
            BaseActivity activity,
            Function0 onFailure,
            PremiumFeature premiumFeature
    ) {
        this.subscription = subscription;
        this.billingManager = billingManager;
        this.onSuccess = onSuccess;
        this.activity = activity;
        this.onFailure = onFailure;
        this.premiumFeature = premiumFeature;
    }

    @Override
    public Object invoke() {
        // Building the Single starts nothing; the purchase begins only on subscribe below.
        Single purchase = billingManager.purchase(false);
        Scheduler mainThread = AndroidSchedulers.mainThread();

        // observeOn the main thread so both callbacks can show toasts.
        Single observedPurchase = new SingleObserveOn<>(purchase, mainThread);
        CompositeDisposable subscription = this.subscription;
        Function0 onSuccess = this.onSuccess;
        BaseActivity activity = this.activity;
        Function0 onFailure = this.onFailure;
        PurchaseRestoreCallback restoreCallback = new PurchaseRestoreCallback(activity, onSuccess, onFailure, subscription);
        // Success path: the status goes to PurchaseRestoreCallback through PurchaseAdapter with
        // selector 1.
        PurchaseAdapter successConsumer = new PurchaseAdapter(1, restoreCallback);

        PurchaseErrorCallback errorCallback = new PurchaseErrorCallback(activity, premiumFeature, onFailure);
        // Error path: the Throwable goes to PurchaseErrorCallback through ErrorConsumer with
        // selector 1.
        ErrorConsumer errorConsumer = new ErrorConsumer(1, errorCallback);

        // ConsumerSingleObserver calls exactly one of the two consumers, once, and is itself a
        // Disposable.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        // Subscribing starts the purchase; the observer is the handle that can cancel it.
        observedPurchase.subscribe(observer);
        // The observer is added after subscribe so that disposing the composite stops any pending
        // result from reaching the callbacks.
        RxUtils.add(subscription, observer);
        return Unit.INSTANCE;
    }
}

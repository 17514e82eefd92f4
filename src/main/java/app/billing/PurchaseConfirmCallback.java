/*
 * Receives whether premium is already owned: if so it runs onSuccess at once; if not it loads
 * prices and, on the main thread, hands them to PurchaseDialogShower together with every value
 * captured here. The same CompositeDisposable is passed down the chain so each later step can add
 * its own subscriptions to it.
 */
package app.billing;

import io.reactivex.rxjava3.core.Single;

import com.vanniktech.feature.billing.BillingClient;

import app.actionsheet.BaseActivity;
import app.actionsheet.ProgressDialog;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class PurchaseConfirmCallback implements Function1 {
    public final Function0 onSuccess;
    public final CompositeDisposable subscription;
    public final BillingClient billingManager;
    public final ProgressDialog productDetails;
    public final BaseActivity activity;
    public final Premium premium;
    public final PremiumFeature premiumFeature;
    public final Function0 onFailure;

    public PurchaseConfirmCallback(
            BaseActivity activity,
            ProgressDialog productDetails,
            Premium premium,
            PremiumFeature premiumFeature,
            Function0 onSuccess,
            Function0 onFailure,
            BillingClient billingManager,
            CompositeDisposable subscription
    ) {
        this.onSuccess = onSuccess;
        this.subscription = subscription;
        this.billingManager = billingManager;
        this.productDetails = productDetails;
        this.activity = activity;
        this.premium = premium;
        this.premiumFeature = premiumFeature;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke(Object value) {
        // value is the Boolean from a has-premium query; a null would throw on unboxing.
        boolean hasPremium = (Boolean) value;
        Function0 onSuccess = this.onSuccess;
        if (hasPremium) {
            // The value onSuccess returns is ignored here and not added to the subscription.
            onSuccess.invoke();
        } else {
            BillingClient billingClient = billingManager;
            // Prices are needed only to build the upgrade dialog, so they are fetched on the
            // non-premium path alone.
            Single prices = billingClient.loadPrices();
            Scheduler mainThread = AndroidSchedulers.mainThread();
            SingleObserveOn observedPrices = new SingleObserveOn<>(prices, mainThread);

            BaseActivity activity = this.activity;
            CompositeDisposable subscription = this.subscription;
            Function0 onFailure = this.onFailure;
            ProgressDialog progressDialog = productDetails;
            Premium premium = this.premium;
            PremiumFeature premiumFeature = this.premiumFeature;
            // All eight values are forwarded unchanged, including the optional progress dialog and
            // the optional Premium, which PurchaseDialogShower checks for null.
            RxUtils.add(subscription, RxUtils.subscribe(observedPrices,
                    new PurchaseDialogShower(activity, progressDialog, premium, premiumFeature, onSuccess, onFailure, billingClient, subscription)));
        }

        return Unit.INSTANCE;
    }
}

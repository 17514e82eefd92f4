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

import a8.k_2;

import n7.j_2;

public final class BillingGate {
    public static final q7.c_2 createFeatureFlow(BaseActivity activity, boolean requiresBilling, Premium premium, PremiumFeature premiumFeature, Z7.a_2<? extends q7.c_2> primaryAction, Z7.a_2<? extends q7.c_2> secondaryAction, ProgressDialog progressDialog) {
        k_2.e(premiumFeature, "premiumFeature");
        if (!requiresBilling) {
            return primaryAction.a();
        }
        q7.b_2 compositeDisposable = new q7.b_2();
        BillingClient billingClient = BillingFactory.createBilling(activity, premiumFeature.sku, "premium", compositeDisposable);
        j_2<Boolean> inAppSupport = ((BillingRepository) billingClient).observeInAppSupport();
        F.b_2.n(compositeDisposable, F.b_2.p(new B7.j_2<>(inAppSupport, p7.a_2.a()), new PurchaseConfirmCallback(activity, progressDialog, premium, premiumFeature, primaryAction, secondaryAction, billingClient, compositeDisposable)));
        return compositeDisposable;
    }

    public static final w7.e_2 observePurchase(BillingClient billingClient, BaseActivity activity, Z7.a_2 primaryAction, Z7.a_2 secondaryAction) {
        j_2 purchaseState = billingClient.observePurchaseState(false);
        j_2 observedState = new B7.j_2<>(purchaseState, p7.a_2.a());
        PurchaseAdapter purchaseAdapter = new PurchaseAdapter(2, new PurchaseResultCallback(activity, secondaryAction, primaryAction));
        ErrorHandler errorHandler = new ErrorHandler(new PurchaseFailureCallback(activity, 0, secondaryAction));
        w7.e_2 observer = new w7.e_2<>(purchaseAdapter, errorHandler);
        observedState.a(observer);
        return observer;
    }
}

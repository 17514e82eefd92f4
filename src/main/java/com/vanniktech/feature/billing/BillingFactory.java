/*
 * Creates BillingClient instances backed by a PlayBillingRepository whose connection lifetime is
 * tied to a CompositeDisposable owned by the caller. createBilling wires a logger, the Play
 * repository and a BillingRepository for one sku. createPremiumBilling does the same with sku
 * "premium" and a null label.
 */
package com.vanniktech.feature.billing;

import app.actionsheet.BaseActivity;
import app.billing.BillingLogger;
import io.reactivex.rxjava3.disposables.Disposable;
import app.purchase.PlayBillingRepository;
import app.util.Logger;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BillingFactory {
    public static final BillingClient createBilling(BaseActivity activity, String sku, String label, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(sku, "");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // getClass only forces a failure if the configuration is null; the value itself is never
        // used.
        Logger.get(activity).configuration().getClass();
        Logger logger = Logger.get(activity).logger();
        BillingLogger billingCallbacks = new BillingLogger(logger);
        PlayBillingRepository playBillingRepository = new PlayBillingRepository(activity, billingCallbacks);
        // Disposing compositeDisposable ends the Play connection, so the caller's dispose is what
        // closes it for the returned client.
        RxUtils.add(compositeDisposable, Disposable.fromAction(playBillingRepository::endConnection));
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        return new BillingRepository(application, playBillingRepository, sku, label);
    }

    public static final BillingClient createPremiumBilling(BaseActivity activity, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        return createBilling(activity, "premium", null, compositeDisposable);
    }
}

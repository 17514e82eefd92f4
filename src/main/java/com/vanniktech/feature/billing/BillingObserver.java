package com.vanniktech.feature.billing;

import app.actionsheet.BaseActivity;
import app.billing.CompletionCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class BillingObserver {
    public static final q7.b_2 observeCompletion(BillingClient billingClient, BaseActivity activity, Function1 callback) {
        Intrinsics.checkNotNullParameter(billingClient, "<this>");
        q7.b_2 compositeDisposable = new q7.b_2();
        F.b_2.n(compositeDisposable, F.b_2.p(new SingleObserveOn<>(billingClient.observeInAppSupport(), AndroidSchedulers.mainThread()), new CompletionCallback(activity, callback, billingClient, compositeDisposable)));
        return compositeDisposable;
    }
}

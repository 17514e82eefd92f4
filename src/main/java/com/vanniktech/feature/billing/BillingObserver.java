/*
 * Checks in-app billing support for a client and delivers the result on the Android main thread to
 * a CompletionCallback that wraps callback. The returned composite holds that subscription and is
 * also passed to the callback, so disposing it cancels delivery.
 */
package com.vanniktech.feature.billing;

import app.actionsheet.BaseActivity;
import app.billing.CompletionCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BillingObserver {
    public static final CompositeDisposable observeCompletion(BillingClient billingClient, BaseActivity activity, Function1 callback) {
        // "<this>" is the receiver name because billingClient is an extension receiver, and it
        // must be non-null.
        Intrinsics.checkNotNullParameter(billingClient, "<this>");
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        RxUtils.add(compositeDisposable, RxUtils.subscribe(new SingleObserveOn<>(billingClient.observeInAppSupport(), AndroidSchedulers.mainThread()), new CompletionCallback(activity, callback, billingClient, compositeDisposable)));
        return compositeDisposable;
    }
}

/*
 * Holds the state for one sku: the billing repository, the sku and label, and a KeyValueStore over
 * a private SharedPreferences file named "skus". observeProducts turns a billing support check
 * into a Single of Boolean that emits TRUE when the check completes and lets ProductMapper supply
 * a value when it fails.
 */
package com.vanniktech.feature.billing;

import android.content.Context;
import app.purchase.PlayBillingRepository;
import app.purchase.ProductMapper;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.SharedPreferences;

import app.storage.KeyValueStore;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.rxjava3.internal.operators.completable.CompletableToSingle;

public final class SkuRepository {
    public final Application application;
    public final PlayBillingRepository billing;
    public final String sku;
    public final String label;
    public final KeyValueStore skuStore;

    public SkuRepository(Application application, PlayBillingRepository billing, String sku, String label) {
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(sku, "");
        this.application = application;
        this.billing = billing;
        this.sku = sku;
        this.label = label;
        // application is dereferenced here, so a null application throws NullPointerException,
        // even though only billing and sku are checked.
        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("skus", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences);
        this.skuStore = new KeyValueStore(sharedPreferences);
    }

    public final SingleOnErrorReturn observeProducts(Function0 source) {
        // source is invoked now, when observeProducts is called, so each call asks it for a new
        // Completable.
        io.reactivex.rxjava3.core.Completable completable = (io.reactivex.rxjava3.core.Completable) source.invoke();
        // getClass only serves as a null check on the returned Completable.
        completable.getClass();
        // With a null completion supplier, CompletableToSingle emits Boolean.TRUE on completion;
        // on error, ProductMapper maps the error to the emitted value.
        return new SingleOnErrorReturn<>(new CompletableToSingle<>(completable, null, Boolean.TRUE), new ProductMapper(1, this), null);
    }
}

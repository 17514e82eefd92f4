package com.vanniktech.feature.billing;

import app.purchase.PlayBillingRepository;
import app.purchase.ProductMapper;

import a8.k_2;

import android.app.Application;
import android.content.SharedPreferences;

import d5.i_2;

public final class SkuRepository {
    public final Application application;
    public final PlayBillingRepository billing;
    public final String sku;
    public final String label;
    public final i_2 skuStore;

    public SkuRepository(Application application, PlayBillingRepository billing, String sku, String label) {
        k_2.e(billing, "billing");
        k_2.e(sku, "");
        this.application = application;
        this.billing = billing;
        this.sku = sku;
        this.label = label;
        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("skus", 0);
        k_2.b(sharedPreferences);
        this.skuStore = new i_2(sharedPreferences);
    }

    public final B7.k_2 observeProducts(Z7.a_2 source) {
        n7.a_2 completable = (n7.a_2) source.a();
        completable.getClass();
        return new B7.k_2<>(new x7.f_2<>(completable), new ProductMapper(1, this));
    }
}

/*
 * A one-method interface that PurchaseInteractor implements through the billing client.
 */
package com.vanniktech.feature.billing;

import io.reactivex.rxjava3.core.Single;

/** Tells whether premium is purchased (true) or not. */
public interface BillingInteractor {
  Single<Boolean> observePurchaseState();
}

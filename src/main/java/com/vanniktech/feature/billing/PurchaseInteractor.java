/*
 * Adapts a BillingClient to BillingInteractor. observePurchaseState and purchases both return the
 * client's hasPremium, which by default is observeInAppSupport. Nothing is cached here.
 */
package com.vanniktech.feature.billing;

import io.reactivex.rxjava3.core.Single;

/** Tells whether the user owns premium, from the billing client. */
public final class PurchaseInteractor implements BillingInteractor {
  public final BillingClient billingClient;

  public PurchaseInteractor(BillingClient billingClient) {
    this.billingClient = billingClient;
  }

  /** True when premium is purchased. */
  public Single<Boolean> purchases() {
    return billingClient.hasPremium();
  }

  @Override
  public Single<Boolean> observePurchaseState() {
    return purchases();
  }
}

package com.vanniktech.feature.billing;

import app.actionsheet.BaseActivity;

/** Makes PurchaseInteractors on the premium billing client of an activity. */
public final class PurchaseInteractors {
  private PurchaseInteractors() {}

  public static PurchaseInteractor create(BaseActivity activity, q7.b_2 disposables) {
    return new PurchaseInteractor(BillingFactory.createPremiumBilling(activity, disposables));
  }
}

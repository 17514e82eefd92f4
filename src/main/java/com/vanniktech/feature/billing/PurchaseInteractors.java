/*
 * Static factory that builds the premium billing client for an activity and wraps it in a
 * PurchaseInteractor. The given CompositeDisposable is passed along to the client factory.
 */
package com.vanniktech.feature.billing;

import app.actionsheet.BaseActivity;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Makes PurchaseInteractors on the premium billing client of an activity. */
public final class PurchaseInteractors {
  private PurchaseInteractors() {}

  public static PurchaseInteractor create(BaseActivity activity, CompositeDisposable disposables) {
    return new PurchaseInteractor(BillingFactory.createPremiumBilling(activity, disposables));
  }
}

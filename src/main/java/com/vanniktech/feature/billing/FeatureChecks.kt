package com.vanniktech.feature.billing

import app.actionsheet.BaseActivity
import app.actionsheet.ProgressDialog
import app.billing.Premium
import app.billing.PremiumFeature
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Runs onFeature directly when requiresBilling is false; otherwise only once the feature is bought
 * (BillingGate.createFeatureFlow). The feature comes before the premium here.
 */
fun requirePremium(
  activity: BaseActivity,
  requiresBilling: Boolean,
  premiumFeature: PremiumFeature,
  premium: Premium,
  onFeature: () -> Unit,
  onCancel: () -> Unit,
  progressDialog: ProgressDialog?,
): Disposable = BillingGate.createFeatureFlow(activity, requiresBilling, premium, premiumFeature, asAction(onFeature), asAction(onCancel), progressDialog)

/** As requirePremium, with the premium before the feature. */
fun checkFeature(
  activity: BaseActivity,
  requiresBilling: Boolean,
  premium: Premium,
  premiumFeature: PremiumFeature,
  onFeature: () -> Unit,
  onCancel: () -> Unit,
  progressDialog: ProgressDialog?,
): Disposable = BillingGate.createFeatureFlow(activity, requiresBilling, premium, premiumFeature, asAction(onFeature), asAction(onCancel), progressDialog)

// createFeatureFlow returns what the primary action returns (a Disposable) when no billing is
// needed, so each action hands back an empty one.
private fun asAction(action: () -> Unit): () -> Disposable = {
  action()
  Disposable.empty()
}

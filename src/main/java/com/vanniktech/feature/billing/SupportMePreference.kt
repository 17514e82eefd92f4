/*
 * A non-persisted preference that starts a support purchase for the SKU of the chosen action.
 * onAttached builds the billing repository and the click listener from the hosting activity.
 * handle then subscribes to the purchase state and shows one toast per outcome, and its
 * subscription is kept in disposables.
 */
package com.vanniktech.feature.billing

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import app.purchase.PlayBillingRepository
import app.appComponent
import com.vanniktech.feature.preferences.VanniktechPreference
import app.actionsheet.ActionHandler
import app.actionsheet.BottomSheetAction
import common.findActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.parcelize.Parcelize
import app.billing.BillingLogger
import app.billing.SupportMePreferenceListener

class SupportMePreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VanniktechPreference(context, attrs), ActionHandler {
  /**
   * Assigned in onAttached; handle running before attach throws
   * UninitializedPropertyAccessException.
   */
  lateinit var rxBilling: PlayBillingRepository

  init {
    key = "preferenceSupportMe"

    isPersistent = false
    title = context.getString(R.string.supportMeTitle)
  }

  override fun handle(action: BottomSheetAction) {
    // Any action other than ActionSupportMe throws ClassCastException.
    val actionSupportMe = action as ActionSupportMe
    val appContext = context.applicationContext as Application

    // Results are moved to the main thread because each branch shows a toast; a failed stream
    // toasts the SKU and the error text.
    disposables += BillingRepository(appContext, rxBilling, actionSupportMe.sku, null)
      .observePurchaseState(true)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { state ->
          when (state) {
            BillingOutcome.PurchaseStatus.BILLING_NOT_SUPPORTED -> showToastResource(R.string.supportMeBillingUnavailable)
            BillingOutcome.PurchaseStatus.PURCHASED -> showToastResource(R.string.supportMeThankYou)
            BillingOutcome.PurchaseStatus.USER_CANCELED -> showToastResource(R.string.supportMePurchaseRequired)
          }
        },
        { error ->
          showToast("Purchasing ${actionSupportMe.sku} failed: $error")
        }
      )
  }

  override fun onAttached() {
    super.onAttached()

    val baseActivity = context.findActivity()
    rxBilling = PlayBillingRepository(baseActivity, BillingLogger(baseActivity.appComponent()))
    onPreferenceClickListener = SupportMePreferenceListener(baseActivity, this)
  }

  @Parcelize
  data class ActionSupportMe(
    val sku: String,
    private val description: String
  ) : BottomSheetAction {
    override fun getIconRes(): Int = 0

    override fun getLabel(context: Context) = description
  }
}

/*
 * Handles a click on the premium preference by asking the billing client whether premium is
 * already owned. The answer is delivered on the Android main thread to PurchaseCallback case 0,
 * which either shows a toast or goes on to load prices. The subscription is passed to RxUtils.add
 * with the preference's own disposables.
 */
package app.billing;

import androidx.preference.Preference;

import com.vanniktech.feature.billing.BillingClient;
import com.vanniktech.feature.billing.PremiumPreference;
import com.vanniktech.feature.preferences.VanniktechPreference;

import app.actionsheet.BaseActivity;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class PremiumPreferenceListener implements Preference.OnPreferenceClickListener {
  public final PremiumPreference preference;
  public final BillingClient billingManager;
  public final BaseActivity activity;

  public PremiumPreferenceListener(BaseActivity baseActivity, PremiumPreference preference, BillingClient billingManager) {
    this.preference = preference;
    this.billingManager = billingManager;
    this.activity = baseActivity;
  }

  @Override public boolean onPreferenceClick(Preference clicked) {
    VanniktechPreference premiumPreference = this.preference;
    CompositeDisposable disposables = premiumPreference.disposables;
    BillingClient billingClient = billingManager;
    // hasPremium() only builds the Single; nothing runs until it is subscribed below.
    io.reactivex.rxjava3.core.Single hasPremium = billingClient.hasPremium();
    Scheduler mainThread = AndroidSchedulers.mainThread();

    // observeOn the main thread so the callback can show toasts and dialogs.
    SingleObserveOn observedHasPremium = new SingleObserveOn<>(hasPremium, mainThread);
    // Argument order is (activity, preference, billing client, case 0), which is what case 0 casts
    // captured1, captured2 and captured3 back to.
    PurchaseCallback callback = new PurchaseCallback(activity, premiumPreference, billingClient, 0);
    RxUtils.add(disposables, RxUtils.subscribe(observedHasPremium, callback));
    // Returning true reports the click as handled.
    return true;
  }
}

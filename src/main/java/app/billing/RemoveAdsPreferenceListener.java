/*
 * Handles a click on the remove-ads preference by subscribing to the billing client's in-app
 * support check, observed on the main thread. The result goes to a PurchaseConfirmCallback
 * together with the feature, all products and two follow-up actions. The subscription joins the
 * preference's disposables, so it ends when they are disposed.
 */
package app.billing;

import androidx.preference.Preference;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.ralvilin.UnlimitedProductsKt;

import com.vanniktech.feature.billing.BillingClient;
import com.vanniktech.feature.billing.RemoveAdsPreference;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.RxUtils;
import com.vanniktech.speedreading.R;

/**
 * Click on "Remove ads": when the feature is owned, a toast says so; otherwise the purchase dialog
 * offers the feature (and premium), as the feature gate does.
 */
public final class RemoveAdsPreferenceListener implements Preference.OnPreferenceClickListener {
    public final RemoveAdsPreference preference;
    public final BillingClient billing;
    public final BaseActivity activity;

    public RemoveAdsPreferenceListener(RemoveAdsPreference preference, BillingClient billing, BaseActivity activity) {
        this.preference = preference;
        this.billing = billing;
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference clicked) {
        BaseActivity activity = this.activity;
        // Follow-up when the feature is already owned: it shows the thank-you toast and returns an
        // empty Disposable, since it starts no work.
        Function0<Disposable> owned = () -> {
            ContextUtilsKt.showToastResource(activity, R.string.ads_removed_thank_you);
            return Disposable.empty();
        };
        // The other follow-up action does nothing at all.
        Function0<Disposable> notBought = Disposable::empty;
        // A preference with no feature of its own falls back to removeAdsInApp.
        PremiumFeature feature = preference.premiumFeature != null ? preference.premiumFeature : UnlimitedProductsKt.removeAdsInApp;
        RxUtils.add(preference.disposables, RxUtils.subscribe(new SingleObserveOn<>(billing.observeInAppSupport(), AndroidSchedulers.mainThread()),
                new PurchaseConfirmCallback(activity, null, UnlimitedProductsKt.allProducts, feature, owned, notBought, billing, preference.disposables)));
        // Returning true marks the click as handled.
        return true;
    }
}

/*
 * Receives loaded product prices and shows a yes/no confirmation dialog for the premium
 * preference. The dialog text lists the preference's features with their prices, formatted by
 * PriceFormatter; confirming runs PurchaseAction with selector 1 using the preference, the billing
 * client and the activity.
 */
package app.billing;

import android.content.Context;

import com.vanniktech.feature.billing.BillingClient;
import com.vanniktech.feature.billing.PremiumPreference;
import com.vanniktech.feature.billing.PriceFormatter;

import app.actionsheet.ActivityHelpers;
import app.actionsheet.BaseActivity;
import app.actionsheet.CharsetSupplier;
import app.actions.PurchaseAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import com.vanniktech.speedreading.R;

public final class PurchaseDialogCallback implements Function1 {
    public final BaseActivity activity;
    public final PremiumPreference preference;
    public final BillingClient billingManager;

    public PurchaseDialogCallback(BaseActivity baseActivity, PremiumPreference preference, BillingClient billingManager) {
        this.activity = baseActivity;
        this.preference = preference;
        this.billingManager = billingManager;
    }

    @Override
    public Object invoke(Object value) {
        BillingClient.ProductPrices prices = (BillingClient.ProductPrices) value;
        PremiumPreference preference = this.preference;
        // The dialog subject is the preference's title.
        String subject = preference.getTitle().toString();
        List<PremiumFeature> features = preference.features;
        Context context = preference.getContext();
        // The features come from the preference itself, so the dialog lists exactly what that
        // preference declares.
        String formatFeatureList = PriceFormatter.formatFeatureList(features, context, prices);
        BaseActivity activity = this.activity;
        String confirmLabel = activity.getString(R.string.yes);
        // Labels and actions are passed in positional order: yes label, no label, then the confirm
        // action and CharsetSupplier(0).
        ActivityHelpers.showAlertDialog(activity, subject, formatFeatureList,
                confirmLabel, activity.getString(R.string.no),
                new PurchaseAction(preference, this.billingManager, activity, 1),
                new CharsetSupplier(0));
        return Unit.INSTANCE;
    }
}

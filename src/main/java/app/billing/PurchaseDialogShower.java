/*
 * Receives product prices and shows the upgrade dialog offering one feature and, when a Premium is
 * present, the full premium package. It first dismisses the optional progress dialog, then builds
 * a message of one or two paragraphs from string resources and prices, skipping any null price.
 * The premium button starts PurchaseFlowStarter and the feature button starts PurchaseRetryAction;
 * both share the same success and failure callbacks and CompositeDisposable. Without a Premium the
 * premium paragraph and button are both left out.
 */
package app.billing;

import android.app.Dialog;

import com.vanniktech.feature.billing.BillingClient;

import app.actionsheet.ActivityHelpers;
import app.actionsheet.BaseActivity;
import app.actionsheet.ProgressDialog;
import app.dialog.DialogCallback;
import app.util.Logger;
import app.util.JoinStyle;
import app.util.TextJoiner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import com.vanniktech.speedreading.R;

public final class PurchaseDialogShower implements Function1 {
    public final ProgressDialog dialog;
    public final BaseActivity activity;
    public final CompositeDisposable subscription;
    public final BillingClient billingManager;
    public final Premium premium;
    public final PremiumFeature premiumFeature;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public PurchaseDialogShower(
            BaseActivity activity,
            ProgressDialog dialog,
            Premium premium,
            PremiumFeature premiumFeature,
            Function0 onSuccess,
            Function0 onFailure,
            BillingClient billingManager,
            CompositeDisposable subscription
    ) {
        this.dialog = dialog;
        this.activity = activity;
        this.subscription = subscription;
        this.billingManager = billingManager;
        this.premium = premium;
        this.premiumFeature = premiumFeature;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke(Object value) {
        BillingClient.ProductPrices prices = (BillingClient.ProductPrices) value;
        Dialog dialog = this.dialog;
        // The progress dialog is optional; when one was shown while prices loaded, it is closed
        // before the alert appears.
        if (dialog != null) {
            dialog.dismiss();
        }

        // Two slots: the unlock line and the feature price, which may be null.
        String[] featureParts = new String[2];
        BaseActivity activity = this.activity;
        TextJoiner textJoiner = Logger.textJoiner(activity);
        PremiumFeature premiumFeature = this.premiumFeature;
        featureParts[0] = activity.getString(R.string.unlock_feature_for, activity.getString(premiumFeature.title));
        featureParts[1] = prices.featurePrice;
        // Null entries are dropped, so with no feature price the paragraph is just the unlock
        // line; with a price the two are joined by one space.
        List featureList = ArraysKt.filterNotNull(featureParts);
        JoinStyle separator = JoinStyle.SPACE;
        String featureText = TextJoiner.joinFormatted(textJoiner, separator, CollectionsKt.toList(featureList));
        Premium premium = this.premium;
        // The second paragraph is null when there is no Premium; with one, it is the
        // unlock-premium line plus the premium price, nulls dropped the same way.
        String message = textJoiner.joinWithBlankLines(featureText,
                premium != null
                ? TextJoiner.joinFormatted(textJoiner, separator, CollectionsKt.toList(ArraysKt.filterNotNull(new String[]{
                        activity.getString(R.string.unlock_premium_for, activity.getString(premium.description)), prices.premiumPrice})))
                : null);
        String title = activity.getString(R.string.upgrade);
        String premiumLabel = activity.getString(R.string.premium);
        // A null label is passed when there is no Premium, so the dialog gets no text for that
        // button.
        String premiumButton = premium != null ? premiumLabel : null;
        String featureButton = activity.getString(R.string.unlock_feature);
        String dismissButton = activity.getString(R.string.cancel);
        CompositeDisposable subscription = this.subscription;
        Function0 onSuccess = this.onSuccess;
        Function0 onFailure = this.onFailure;
        // Built even when no premium button is shown, since it is passed to showAlert either way.
        PurchaseFlowStarter premiumFlow = new PurchaseFlowStarter(activity, onSuccess, onFailure, subscription);
        BillingClient billingManager = this.billingManager;
        // Actions follow the labels in the same order: premium, feature, then DialogCallback(1)
        // for the cancel label.
        ActivityHelpers.showAlert(
                activity,
                title,
                message,
                premiumButton,
                featureButton,
                dismissButton,
                premiumFlow,
                new PurchaseRetryAction(subscription, billingManager, onSuccess, activity, onFailure, premiumFeature),
                new DialogCallback(1),
                256
        );
        return Unit.INSTANCE;
    }
}

/*
 * Handles the outcome of a purchase started by PremiumFlowSupplier: only PURCHASED has an effect,
 * a thank-you toast followed by the callback, and every other status is ignored.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingOutcome;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import com.vanniktech.ralvilin.ResumeAdsBannerCallback;

import app.actionsheet.ContextUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.vanniktech.speedreading.R;

public final class PurchaseResultHandler implements Function1<BillingOutcome.PurchaseStatus, Unit> {
    public final boolean offerPremium;
    public final RalviLinMainActivity activity;
    public final ResumeAdsBannerCallback listener;

    public PurchaseResultHandler(RalviLinMainActivity ralviLinMainActivity, boolean z, ResumeAdsBannerCallback resumeAdsBannerCallback) {
        this.activity = ralviLinMainActivity;
        this.offerPremium = z;
        this.listener = resumeAdsBannerCallback;
    }

    @Override
    public Unit invoke(BillingOutcome.PurchaseStatus purchaseState) {
        BillingOutcome.PurchaseStatus obj = purchaseState;
        if (obj == BillingOutcome.PurchaseStatus.PURCHASED) {
            // offerPremium picks which thank-you message is shown.
            int e = this.offerPremium ? R.string.premium_thank_you : R.string.ads_removed_thank_you;
            RalviLinMainActivity context = this.activity;
            ContextUtilsKt.showShortToastResource(context, e);
            // Called after the toast, and only for PURCHASED.
            this.listener.invoke();
        }
        return Unit.INSTANCE;
    }
}

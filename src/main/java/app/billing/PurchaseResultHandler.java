package app.billing;

import com.vanniktech.feature.billing.BillingClient;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import com.vanniktech.ralvilin.RalviLinMainActivity.ResumeAdsBannerCallback;

import app.actionsheet.ContextUtilsKt;
import base.Unit;
import functions.Callback1;

/**
 * Reacts to the final purchase state. Only PURCHASED has an effect.
 */
public final class PurchaseResultHandler implements Callback1<BillingClient.PurchaseState, Unit> {
    public final boolean offerPremium;
    public final RalviLinMainActivity activity;
    public final ResumeAdsBannerCallback listener;

    public PurchaseResultHandler(RalviLinMainActivity ralviLinMainActivity, boolean z, ResumeAdsBannerCallback resumeAdsBannerCallback) {
        this.activity = ralviLinMainActivity;
        this.offerPremium = z;
        this.listener = resumeAdsBannerCallback;
    }

    @Override
    public Unit invoke(BillingClient.PurchaseState purchaseState) {
        BillingClient.PurchaseState obj = purchaseState;
        // Cancelled and failed states are ignored here. Errors travel through a separate path.
        if (obj == BillingClient.PurchaseState.PURCHASED) {
            int e = this.offerPremium ? 2131820956 : 2131820582;
            RalviLinMainActivity context = this.activity;
            ContextUtilsKt.showShortToastResource(context, e);
            // The listener runs after the toast, and only after a successful purchase.
            this.listener.invoke();
        }
        return Unit.INSTANCE;
    }
}

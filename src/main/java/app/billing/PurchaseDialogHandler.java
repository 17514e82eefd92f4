/*
 * Builds the purchase dialog text from a loaded offer and shows it, with PremiumFlowSupplier as
 * the action that starts the purchase. offerPremium chooses between two texts: the premium title
 * and product price taken from config, or a fixed title with a labelled price taken from the
 * offer. The constructor's values are passed on unchanged to the supplier.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingClient;
import com.vanniktech.feature.billing.PriceFormatter;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import com.vanniktech.ralvilin.RalviLinMainActivity.ResumeAdsBannerCallback;

import actions.IndexedAction;
import app.actionsheet.ActivityHelpers;
import app.actionsheet.ContextUtilsKt;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.TextJoiner;

public final class PurchaseDialogHandler implements Function1<BillingClient.Offer, Unit> {
    public final BillingClient billing;
    public final Premium config;
    public final TextJoiner formatter;
    public final boolean offerPremium;
    public final CompositeDisposable source;
    public final ResumeAdsBannerCallback listener;

    public final RalviLinMainActivity activity;

    public PurchaseDialogHandler(RalviLinMainActivity ralviLinMainActivity, boolean z, Premium supportMePreference, TextJoiner textJoiner, CompositeDisposable disposableBag, BillingClient billingClient, ResumeAdsBannerCallback resumeAdsBannerCallback) {
        this.activity = ralviLinMainActivity;
        this.offerPremium = z;
        this.config = supportMePreference;
        this.formatter = textJoiner;
        this.source = disposableBag;
        this.billing = billingClient;
        this.listener = resumeAdsBannerCallback;
    }

    @Override
    public Unit invoke(BillingClient.Offer offer) {
        BillingClient.Offer event = offer;
        // Premium uses the title resource from config; otherwise a fixed resource id is used.
        int e = this.offerPremium ? this.config.title : 2131820583;
        RalviLinMainActivity context = this.activity;
        String title = context.getString(e);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message;
        // Premium message: an app-label text, a blank line, then the price that PriceFormatter
        // builds from the product and the offer. Both config and the offer must be non-null here.
        if (this.offerPremium) {
            String premiumText = this.activity.getString(2131820765, ContextUtilsKt.getAppLabel(this.activity));
            Intrinsics.checkNotNull(this.config);
            Intrinsics.checkNotNull(event);
            message = this.formatter.joinWithBlankLines(premiumText, PriceFormatter.format(this.config.product, this.activity, event));
        } else {
            // Non-premium message: an app-label text, a blank line, then a label and event.price
            // joined with a dash. A null offer throws NullPointerException here.
            message = this.formatter.joinWithBlankLines(this.activity.getString(2131820965, ContextUtilsKt.getAppLabel(this.activity)), this.formatter.joinWithDash(this.activity.getString(2131820908), event.price));
        }
        RalviLinMainActivity context2 = this.activity;
        String contactOkText = context2.getString(2131821107);
        Intrinsics.checkNotNullExpressionValue(contactOkText, "getString(...)");
        String licenseCancelText = this.activity.getString(2131820891);
        Intrinsics.checkNotNullExpressionValue(licenseCancelText, "getString(...)");
        // Nothing is bought here; a new PremiumFlowSupplier is made for each offer and handed to
        // the dialog helper together with the two button labels.
        ActivityHelpers.showAlertDialog(context2, title, message, contactOkText, licenseCancelText, new PremiumFlowSupplier(this.source, this.billing, this.activity, this.offerPremium, this.listener), new IndexedAction(1));
        return Unit.INSTANCE;
    }
}

/*
 * Starts a purchase when invoked and routes its outcome on the main thread: a purchase state goes
 * to PurchaseResultHandler, and an error goes to UpsellActionHandler in its error mode. It is the
 * action handed to the dialog built by PurchaseDialogHandler, and each get() starts a new
 * purchase.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingClient;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import com.vanniktech.ralvilin.RalviLinMainActivity.ResumeAdsBannerCallback;

import kotlin.Unit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.rx.RxUtils;
import functions.Callback0;
import operators.ObserveOnStream;
import app.purchase.ConsumerAdapter;
import app.purchase.DelegatingCallback;
import schedulers.MainSchedulers;
import streams.SingleStream;

public final class PremiumFlowSupplier implements Callback0<Unit> {
    public final BillingClient billing;
    public final boolean offerPremium;
    public final CompositeDisposable source;
    public final ResumeAdsBannerCallback listener;
    public final RalviLinMainActivity activity;

    public PremiumFlowSupplier(CompositeDisposable disposableBag, BillingClient billingClient, RalviLinMainActivity ralviLinMainActivity, boolean z, ResumeAdsBannerCallback resumeAdsBannerCallback) {
        this.source = disposableBag;
        this.billing = billingClient;
        this.activity = ralviLinMainActivity;
        this.offerPremium = z;
        this.listener = resumeAdsBannerCallback;
    }

    @Override
    public Unit get() {
        final RalviLinMainActivity activity = this.activity;
        final ResumeAdsBannerCallback listener = this.listener;
        final boolean offerPremium = this.offerPremium;
        PurchaseResultHandler purchase = new PurchaseResultHandler(activity, offerPremium, listener);
        // Kind 0 makes UpsellActionHandler show a failure toast and log the error together with
        // offerPremium.
        DelegatingCallback upsell = new DelegatingCallback(3, new UpsellActionHandler(activity, offerPremium, 0));
        SingleStream<BillingClient.PurchaseState> observable = new ObserveOnStream<>(this.billing.purchase(false), MainSchedulers.mainThread());
        Disposable<BillingClient.PurchaseState> cb = new Disposable<>(new ConsumerAdapter(3, purchase), upsell);
        // The purchase starts on this subscribe; adding the observer to the bag afterwards lets
        // the bag dispose of it with the rest.
        observable.subscribe(cb);
        RxUtils.addTo(this.source, cb);
        return Unit.INSTANCE;
    }
}

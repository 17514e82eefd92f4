/*
 * Reacts to a boolean check by recording that it ran and, when the value is false, loading a
 * billing offer and showing the purchase dialog for it. It feeds PurchaseDialogHandler, which
 * builds the dialog that starts the purchase flow; every value it needs comes from the constructor
 * and is passed on unchanged. Its subscription goes into the shared CompositeDisposable, so it
 * ends when the bag is disposed.
 */
package app.billing;

import android.content.SharedPreferences;

import com.vanniktech.feature.billing.BillingClient;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import com.vanniktech.ralvilin.RalviLinMainActivity.ResumeAdsBannerCallback;

import kotlin.Unit;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.rx.RxUtils;
import kotlin.jvm.functions.Function1;
import operators.ObserveOnStream;
import schedulers.MainSchedulers;
import streams.SingleStream;
import app.util.Logger;
import app.util.TextJoiner;

public final class PremiumCheckHandler implements Function1<Boolean, Unit> {
    public final RalviLinMainActivity activity;
    public final BillingClient billing;
    public final Premium config;
    public final boolean offerPremium;
    public final String key;
    public final CompositeDisposable source;
    public final ResumeAdsBannerCallback listener;
    public final SharedPreferences preferences;

    public PremiumCheckHandler(SharedPreferences sharedPreferences, String str, RalviLinMainActivity ralviLinMainActivity, CompositeDisposable disposableBag, BillingClient billingClient, boolean z, Premium supportMePreference, ResumeAdsBannerCallback resumeAdsBannerCallback) {
        this.preferences = sharedPreferences;
        this.key = str;
        this.activity = ralviLinMainActivity;
        this.source = disposableBag;
        this.billing = billingClient;
        this.offerPremium = z;
        this.config = supportMePreference;
        this.listener = resumeAdsBannerCallback;
    }

    @Override
    public Unit invoke(Boolean bool) {
        Boolean empty = bool;
        // The key is written before the branch, so it is set to true whatever the argument; apply
        // writes asynchronously. A null argument fails when it is unboxed below.
        this.preferences.edit().putBoolean(this.key, true).apply();
        // True means there is nothing more to do; only false loads an offer.
        if (!empty) {
            RalviLinMainActivity activity = this.activity;
            TextJoiner joiner = Logger.textJoiner(activity);
            BillingClient billingClient = this.billing;
            // The offer is delivered on the main thread so the handler can show a dialog.
            ObserveOnStream<BillingClient.Offer> flow = new ObserveOnStream<>(billingClient.loadOffer(), MainSchedulers.mainThread());
            CompositeDisposable source = this.source;
            ResumeAdsBannerCallback callback = this.listener;
            boolean premium = this.offerPremium;
            Premium supportMePreference = this.config;
            SingleStream<BillingClient.Offer> purchase = flow;
            PurchaseDialogHandler observer = new PurchaseDialogHandler(activity, premium, supportMePreference, joiner, source, billingClient, callback);
            // Adding the subscription to the bag ties its lifetime to the bag's.
            RxUtils.addTo(source, RxUtils.subscribe(purchase, observer));
        }
        return Unit.INSTANCE;
    }
}

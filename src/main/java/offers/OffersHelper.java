/*
 * Acts as a pass-through ad presenter, running afterAd synchronously on the caller's thread, and
 * feeds the purchase stream to the banner. bind subscribes at once and returns the Disposable,
 * which the caller must dispose to stop the updates.
 */
package offers;

import app.actionsheet.BaseActivity;
import app.billing.PremiumFeature;
import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.PurchaseInteractor;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import lambdas.BannerConsumer;
import timber.log.Timber;

/**
 * Binds the ads banner of a screen to the purchase state, and presents interstitial ads. No ad is
 * shown here, so the action after an ad runs at once.
 */
public final class OffersHelper implements app.ads.AdPresenter {
  @Override
  public void present(Runnable afterAd) {
    afterAd.run();
  }

  public Disposable bind(BaseActivity activity, BannerView banner, PurchaseInteractor purchaseInteractor, PremiumFeature colors, PremiumFeature icons) {
    // Each purchases emission, delivered on the main thread, goes to a BannerConsumer of kind 2
    // holding this banner; an error ends the stream and is only logged.
    BannerConsumer consumer = new BannerConsumer(2, banner);
    return purchaseInteractor.purchases()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(consumer::invoke, error -> Timber.Forest.e(error));
  }
}

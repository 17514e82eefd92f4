/*
 * A single-method interface that takes the follow-up work as a Runnable.
 */
package app.ads;

/** Shows an interstitial ad when one is due, then runs {@code afterAd}. */
public interface AdPresenter {
  void present(Runnable afterAd);
}

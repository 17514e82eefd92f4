/*
 * A Function1 called with the premium state that shows or hides the ad banner.
 */
package lambdas;

import android.view.View;
import com.vanniktech.feature.ads.BannerView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Kind 2: with premium owned the ads banner is hidden, else it is shown (no ad is loaded into it). */
public final class BannerConsumer implements Function1 {
  public final int kind;
  public final BannerView banner;

  public BannerConsumer(int kind, BannerView banner) {
    this.kind = kind;
    this.banner = banner;
  }

  @Override
  public Object invoke(Object premium) {
    // Boolean.TRUE.equals treats null or any non-Boolean as not owned, so the banner stays visible
    // unless the value is exactly true.
    banner.setVisibility(Boolean.TRUE.equals(premium) ? View.GONE : View.VISIBLE);
    return Unit.INSTANCE;
  }
}

package lambdas;

import android.view.View;
import com.vanniktech.feature.ads.BannerView;

/** Kind 2: with premium owned the ads banner is hidden, else it is shown (no ad is loaded into it). */
public final class BannerConsumer implements Z7.l_2 {
  public final int kind;
  public final BannerView banner;

  public BannerConsumer(int kind, BannerView banner) {
    this.kind = kind;
    this.banner = banner;
  }

  @Override
  public Object i(Object premium) {
    banner.setVisibility(Boolean.TRUE.equals(premium) ? View.GONE : View.VISIBLE);
    return K7.A_2.a;
  }
}

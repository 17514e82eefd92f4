package mainscreen;

import com.vanniktech.ralvilin.RalviLinMainActivity;
import offers.OffersHelper;

/** Makes the main screen's OffersHelper. */
public final class OffersHelperInitializer implements Z7.a_2 {
  public final RalviLinMainActivity activity;

  public OffersHelperInitializer(RalviLinMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object a() {
    return new OffersHelper();
  }
}

/*
 * A Function0 factory for the main screen: each invoke builds a new OffersHelper, nothing is
 * cached, and the result comes back untyped as Object.
 */
package mainscreen;

import com.vanniktech.ralvilin.RalviLinMainActivity;
import offers.OffersHelper;
import kotlin.jvm.functions.Function0;

/** Makes the main screen's OffersHelper. */
public final class OffersHelperInitializer implements Function0 {
  public final RalviLinMainActivity activity;

  public OffersHelperInitializer(RalviLinMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    return new OffersHelper();
  }
}

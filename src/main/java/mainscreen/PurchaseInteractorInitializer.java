package mainscreen;

import com.vanniktech.feature.billing.PurchaseInteractors;
import com.vanniktech.ralvilin.RalviLinMainActivity;

/** Makes the main screen's PurchaseInteractor, tied to the activity's disposables. */
public final class PurchaseInteractorInitializer implements Z7.a_2 {
  public final RalviLinMainActivity activity;

  public PurchaseInteractorInitializer(RalviLinMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object a() {
    return PurchaseInteractors.create(activity, activity.disposables);
  }
}

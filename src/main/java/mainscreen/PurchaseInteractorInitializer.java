/*
 * A Function0 factory: each invoke asks PurchaseInteractors for a new interactor, passing the
 * activity together with its disposables container, and returns it untyped as Object.
 */
package mainscreen;

import com.vanniktech.feature.billing.PurchaseInteractors;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import kotlin.jvm.functions.Function0;

/** Makes the main screen's PurchaseInteractor, tied to the activity's disposables. */
public final class PurchaseInteractorInitializer implements Function0 {
  public final RalviLinMainActivity activity;

  public PurchaseInteractorInitializer(RalviLinMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    return PurchaseInteractors.create(activity, activity.disposables);
  }
}

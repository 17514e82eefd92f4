/*
 * Creates billing for "remove_ads_in_app" with "premium", tied to the activity's composite
 * disposable, and returns it.
 */
package app.ralvilin.actions;

import app.actionsheet.BaseActivity;

import com.vanniktech.feature.billing.BillingFactory;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class RemoveAdsPurchaseAction implements Function0 {
  public final RalviLinMainActivity activity;

  public RemoveAdsPurchaseAction(RalviLinMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {

    int idx = RalviLinMainActivity.defaultIndex;  BaseActivity baseActivity = activity;
    CompositeDisposable disposables = baseActivity.disposables;
    // Throws if the activity's disposables are null, before any billing is created.
    Intrinsics.checkNotNullParameter(disposables, "compositeDisposable");
    // The billing object is returned to the caller rather than kept in this action.
    return BillingFactory.createBilling(baseActivity, "remove_ads_in_app", "premium", disposables);  }
}

package app.ralvilin.actions;

import app.ralvilin.SpeedReader;

import com.vanniktech.feature.billing.BillingInteractor;
import com.vanniktech.ralvilin.RalviLinMainActivity;

/**
 * Watches purchase-state changes, maps each one through the activity, and passes the result to
 * PurchaseStateHandler.
 */
public final class BillingPurchaseAction implements Z7.a_2 {
  public final RalviLinMainActivity activity; public final SpeedReader speedReader;

  public BillingPurchaseAction(RalviLinMainActivity activity, SpeedReader speedReader) {
    this.activity = activity;
    this.speedReader = speedReader;
  }

  @Override
  public final Object a() {

    int idx = RalviLinMainActivity.defaultIndex;  RalviLinMainActivity activity = this.activity;
    n7.j_2 purchaseStates = ((BillingInteractor)((K7.h_2)activity.purchaseInteractorLazy).getValue()).observePurchaseState();
    ActivityFunction mapper = new ActivityFunction(0, activity);
    FunctionAdapter adapter = new FunctionAdapter(0, mapper);
    B7.i_2 mapped = new B7.i_2<>(purchaseStates, adapter);
    // Delivery switches to the main thread only after mapping, so the mapping step runs on the
    // emitting thread.
    p7.b_2 mainThread = p7.a_2.a();
    w7.e_2 subscription = F.b_2.p(new B7.j_2<>(mapped, mainThread), new PurchaseStateHandler(activity, 0, speedReader));
    // Kept in activity.disposables so the subscription ends with the activity's other
    // subscriptions.
    F.b_2.n(activity.disposables, subscription);
    return new q7.e_2(u7.a_2.b);}
}

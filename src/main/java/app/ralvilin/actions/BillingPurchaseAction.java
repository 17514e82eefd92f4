/*
 * Subscribes to the billing interactor's purchase state and maps each state through an
 * ActionMapper that wraps an ActionFunction. The result is delivered on the Android main thread to
 * an ActionCallback, which gets the activity and the speed reader. The live subscription belongs
 * to the activity's disposables, so clearing that container ends it.
 */
package app.ralvilin.actions;

import app.ralvilin.SpeedReader;

import com.vanniktech.feature.billing.BillingInteractor;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import app.rx.RxUtils;

public final class BillingPurchaseAction implements Function0 {
  public final RalviLinMainActivity activity; public final SpeedReader speedReader;

  public BillingPurchaseAction(RalviLinMainActivity activity, SpeedReader speedReader) {
    this.activity = activity;
    this.speedReader = speedReader;
  }

  @Override
  public final Object invoke() {

    int idx = RalviLinMainActivity.defaultIndex;  RalviLinMainActivity activity = this.activity;
    // Reading the Lazy's value builds the interactor on first use if it has not been built yet.
    io.reactivex.rxjava3.core.Single purchaseStates = ((BillingInteractor)((Lazy)activity.purchaseInteractorLazy).getValue()).observePurchaseState();
    ActionFunction mapper = new ActionFunction(0, activity);
    ActionMapper adapter = new ActionMapper(0, mapper);
    io.reactivex.rxjava3.core.Single mapped = purchaseStates.map(adapter);
    Scheduler mainThread = AndroidSchedulers.mainThread();
    io.reactivex.rxjava3.disposables.Disposable subscription = RxUtils.subscribe(new SingleObserveOn<>(mapped, mainThread), new ActionCallback(activity, 0, speedReader));
    RxUtils.add(activity.disposables, subscription);
    // The returned Disposable wraps an empty runnable, so disposing it leaves the purchase
    // subscription running; only activity.disposables can cancel it.
    return Disposable.fromRunnable(Functions.EMPTY_RUNNABLE);}
}

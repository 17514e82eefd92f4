/*
 * Invokes the wrapped function, casts its result to Disposable and passes it to RxUtils.add with
 * the held composite, doing the same as ActionCallback case 0. PurchaseFlowStarter uses it around
 * onFailure.
 */
package app.billing;

import io.reactivex.rxjava3.disposables.Disposable;

import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseCompleteAction implements Function0 {
    public final CompositeDisposable subscription;
    public final Function0 onSuccess;

    public PurchaseCompleteAction(CompositeDisposable subscription, Function0 onSuccess) {
        this.subscription = subscription;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke() {
        // The wrapped function must return a Disposable; the cast throws otherwise.
        Disposable disposable = (Disposable) onSuccess.invoke();
        // The result is handed over on every call, so repeated invocations add one Disposable
        // each.
        RxUtils.add(this.subscription, disposable);
        return Unit.INSTANCE;
    }
}

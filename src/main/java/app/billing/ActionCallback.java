/*
 * Runs one of two callbacks chosen by caseId, with both captured values held as plain Objects and
 * cast on each call. Case 0 invokes a Function0 and passes the Disposable it returns to
 * RxUtils.add together with a CompositeDisposable. Any other case pushes a text value into a
 * view's history. PurchaseFlowStarter builds case 0 around its onSuccess callback.
 */
package app.billing;

import io.reactivex.rxjava3.disposables.Disposable;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.ralvilin.RalviLinText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    // Selects which of the bundled callbacks runs.
    public final int caseId;
    public final Object captured1;
    public final Object captured2;

    public ActionCallback(Object captured1, int caseId, Object captured2) {
        this.caseId = caseId;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public Object invoke() {
        switch (caseId) {
            case 0: {
                // captured2 must return a Disposable, otherwise the cast throws.
                Disposable result = (Disposable) ((Function0) captured2).invoke();
                // captured1 must be the CompositeDisposable that receives the result, so the
                // constructor argument order matters: (composite, 0, function).
                CompositeDisposable subscription = (CompositeDisposable) captured1;
                RxUtils.add(subscription, result);
                return Unit.INSTANCE;
            }
            // Every caseId other than 0 ends up here: captured1 must be a RalviLinInsertionView
            // and captured2 a RalviLinText, which is emitted into the view's history with onNext.
            default:
                ((RalviLinInsertionView) captured1).history.onNext((RalviLinText) captured2);
                return Unit.INSTANCE;
        }
    }
}

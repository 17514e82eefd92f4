/*
 * Starts the premium purchase flow: it creates the premium billing object from BillingFactory with
 * the activity and the shared CompositeDisposable, then passes it to BillingGate.observePurchase
 * with two callbacks. The first wraps onSuccess in ActionCallback case 0, the second wraps
 * onFailure in PurchaseCompleteAction. PurchaseDialogShower runs it when the premium button is
 * chosen.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingFactory;
import com.vanniktech.feature.billing.BillingGate;

import app.actionsheet.BaseActivity;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseFlowStarter implements Function0 {
    public final CompositeDisposable subscription;
    public final BaseActivity activity;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public PurchaseFlowStarter(BaseActivity activity, Function0 onSuccess, Function0 onFailure, CompositeDisposable subscription) {
        this.subscription = subscription;
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke() {
        BaseActivity activity = this.activity;
        // This one composite is reused for the billing object, both wrappers and the
        // observePurchase result.
        CompositeDisposable disposable = this.subscription;
        // The billing object and the callback results share this disposable. onSuccess and
        // onFailure must each return a Disposable.
        RxUtils.add(disposable, BillingGate.observePurchase(BillingFactory.createPremiumBilling(activity, disposable), activity,
                new ActionCallback(disposable, 0, onSuccess), new PurchaseCompleteAction(disposable, onFailure)));
        // Returns right away; the outcome arrives later through the two wrappers.
        return Unit.INSTANCE;
    }
}

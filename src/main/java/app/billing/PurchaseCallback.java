/*
 * Runs one of three unrelated callbacks chosen by caseId, holding its captured values as plain
 * Objects that each case casts back. Case 0 receives whether premium is owned: it shows a toast if
 * so, otherwise loads prices and hands them to PurchaseDialogCallback on the main thread. Case 1
 * binds two parameters of a SQLDelight prepared statement. Any other case launches a coroutine in
 * the activity's lifecycle scope to update a special word. The caller must pass captured values of
 * the types the chosen case casts to, or a ClassCastException follows.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingClient;
import com.vanniktech.feature.billing.PremiumPreference;
import com.vanniktech.feature.ralvilin.RalviLinSpecialWordsView;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinSpecialWord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.util.BoxedDuration;
import com.vanniktech.speedreading.R;

public final class PurchaseCallback implements Function1 {
    // Selects which of the bundled callbacks runs.
    public final int caseId;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public PurchaseCallback(Object captured1, Object captured2, Object captured3, int caseId) {
        this.caseId = caseId;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public Object invoke(Object value) {
        switch (caseId) {
            case 0: {
                // value is the Boolean emitted by BillingClient.hasPremium(); unboxing a null
                // would throw.
                boolean hasPremium = (Boolean) value;
                BaseActivity activity = (BaseActivity) captured1;
                if (hasPremium) {
                    ContextUtilsKt.showToast(activity, R.string.already_premium);
                } else {
                    PremiumPreference preference = (PremiumPreference) captured2;
                    CompositeDisposable disposables = preference.disposables;
                    BillingClient billingManager = (BillingClient) captured3;
                    // Prices are fetched only when premium is not yet owned.
                    io.reactivex.rxjava3.core.Single prices = billingManager.loadPrices();
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    // The price subscription is passed to RxUtils.add with the same preference
                    // disposables as the premium check.
                    RxUtils.add(disposables, RxUtils.subscribe(new SingleObserveOn<>(prices, mainThread),
                            new PurchaseDialogCallback(activity, preference, billingManager)));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Here captured1 is a BoxedDuration or null and captured2 the String bound at
                // parameter 1.
                app.cash.sqldelight.db.SqlPreparedStatement statement = (app.cash.sqldelight.db.SqlPreparedStatement) value;
                BoxedDuration duration = (BoxedDuration) captured1;
                // A null duration binds SQL NULL at parameter 0; otherwise the duration is bound
                // as whole milliseconds.
                statement.bindLong(0, duration != null
                        ? Long.valueOf(BoxedDuration.inWholeMilliseconds(duration.rawValue))
                        : null);
                statement.bindString(1, (String) captured2);
                return Unit.INSTANCE;
            }
            default: {
                boolean checked = (Boolean) value;
                // Any caseId other than 0 and 1: captured1 is the activity, captured2 the
                // dependencies and captured3 the word, and the coroutine uses the activity's
                // lifecycle scope, so it is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((BaseActivity) captured1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RalviLinSpecialWordsView.SetShouldStopCoroutine(
                                (RalviLinDependencies) captured2, (RalviLinSpecialWord) captured3, checked, null));
                return Unit.INSTANCE;
            }
        }
    }
}

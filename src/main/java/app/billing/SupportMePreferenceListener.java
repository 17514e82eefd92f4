/*
 * Handles a click on the support preference by querying the three fixed support products through
 * the preference's PlayBillingRepository. The resulting list is handed to PurchaseListHandler on
 * the main thread. Each click starts its own subscription, which is tracked in the preference's
 * CompositeDisposable.
 */
package app.billing;

import androidx.preference.Preference;

import app.actionsheet.BaseActivity;
import app.handlers.SupportMeErrorHandler;
import app.products.ProductListMapper;
import app.purchase.PlayBillingRepository;
import app.purchase.PurchaseAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import com.vanniktech.feature.billing.SupportMePreference;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableToListSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class SupportMePreferenceListener implements Preference.OnPreferenceClickListener {
    public final SupportMePreference preference;
    public final BaseActivity context;

    public SupportMePreferenceListener(BaseActivity baseActivity, SupportMePreference supportMePreference) {
        this.preference = supportMePreference;
        this.context = baseActivity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference2) {
        SupportMePreference supportMePreference = this.preference;
        CompositeDisposable disposables = supportMePreference.disposables;
        PlayBillingRepository rxBilling = supportMePreference.rxBilling;
        // A null rxBilling throws Kotlin's uninitialized-property exception below; the throw null
        // after it is never reached.
        if (rxBilling != null) {
            ObservableSubscribeOn products = rxBilling.queryProducts("support_me_in_app_breakfast", "support_me_in_app_dinner", "support_me_in_app_eating_out");
            ObjectHelper.verifyPositive(16, "capacityHint");
            // All products are collected into one list; 16 is an initial buffer size, not a cap.
            ObservableToListSingle productList = new ObservableToListSingle<>(products, 16);
            // A failed query reaches the subscriber as a value built by ProductListMapper rather
            // than as onError.
            SingleOnErrorReturn mapped = new SingleOnErrorReturn<>(productList, new ProductListMapper(), null);
            // Delivery switches to the Android main thread before either handler runs.
            Single single = new SingleObserveOn<>(mapped, AndroidSchedulers.mainThread());
            // Results go to PurchaseListHandler through PurchaseAdapter kind 1; errors go to
            // SupportMeErrorHandler kind 1.
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new PurchaseAdapter(1, new PurchaseListHandler(this.context, supportMePreference)), new ConsumerAdapter(new SupportMeErrorHandler(1, supportMePreference)));
            single.subscribe(observer);
            // Repeated clicks start parallel queries, and each one's observer is added here.
            RxUtils.add(disposables, observer);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxBilling");
        throw null;
    }
}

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
        q7.b_2 disposables = supportMePreference.disposables;
        PlayBillingRepository rxBilling = supportMePreference.rxBilling;
        // Without rxBilling the click ends by throwing instead of querying.
        if (rxBilling != null) {
            // The three support product IDs are fixed here.
            A7.u_2 products = rxBilling.queryProducts("support_me_in_app_breakfast", "support_me_in_app_dinner", "support_me_in_app_eating_out");
            e4.b_2.k("capacityHint", 16);
            A7.x_2 productList = new A7.x_2<>(products);
            B7.k_2 mapped = new B7.k_2<>(productList, new ProductListMapper());
            Single single = new B7.j_2<>(mapped, p7.a_2.a());
            // Results go to PurchaseListHandler through PurchaseAdapter kind 1; errors go to
            // SupportMeErrorHandler kind 1.
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new PurchaseAdapter(1, new PurchaseListHandler(this.context, supportMePreference)), new ConsumerAdapter(new SupportMeErrorHandler(1, supportMePreference)));
            single.subscribe(observer);
            // The observer is passed together with the preference's disposables after subscribing.
            F.b_2.n(disposables, observer);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxBilling");
        throw null;
    }
}

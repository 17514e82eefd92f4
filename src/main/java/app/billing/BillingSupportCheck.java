/*
 * Turns a billing-supported flag into a cold Single<Boolean> that says whether the stored purchase
 * history holds a matching record. When the flag is true, the history from PurchaseHistoryLoader
 * is deferred to each subscription. Each record is then written to the SKU store by
 * PurchaseUpdateHandler kind 0, passed through the PurchaseMapper filter, and tested with
 * RalviLinEmitter kind 0. UiCallbackAdapter.apply is one caller.
 */
package app.billing;

import app.purchase.FunctionConsumer;
import app.purchase.FunctionPredicate;
import app.purchase.MapperFunction;
import app.purchase.PurchaseMapper;

import com.vanniktech.feature.billing.SkuRepository;

import io.reactivex.rxjava3.functions.Supplier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.observable.ObservableAnySingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDefer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;

public final class BillingSupportCheck implements Function1 {
    public final PurchaseHistoryLoader source;
    public final SkuRepository billingConfig;

    public BillingSupportCheck(PurchaseHistoryLoader source, SkuRepository billingConfig) {
        this.source = source;
        this.billingConfig = billingConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        io.reactivex.rxjava3.core.Single result;
        Boolean bool = (Boolean) obj;
        // A null flag fails here before any stream is built, and a non-Boolean argument already
        // fails the cast above.
        Intrinsics.checkNotNullParameter(bool, "isBillingSupported");
        if (bool.booleanValue()) {
            PurchaseHistoryLoader source = this.source;
            // source.load() is not called here; it runs only when the Supplier is called.
            Supplier supplier = () -> source.load();
            ObservableDefer purchases = new ObservableDefer<>(supplier);
            SkuRepository billingConfig = this.billingConfig;
            // Only onNext does work; the error, complete and terminate hooks are library no-ops,
            // so an error from the loader passes straight down to the any step.
            ObservableDoOnEach storedPurchases = new ObservableDoOnEach<>(purchases, new FunctionConsumer(2, new PurchaseUpdateHandler(0, billingConfig)), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            ObservableFilter mapped = new ObservableFilter<>(storedPurchases, new MapperFunction(new PurchaseMapper(3, billingConfig)));
            // Emits true at the first record whose state is 0 or 7 and stops the upstream there;
            // if the history ends with no such record, it emits false.
            result = new ObservableAnySingle<>(mapped, new FunctionPredicate(2, new RalviLinEmitter(billingConfig)));
        } else {
            // When billing is unsupported, the history is never loaded and the answer is false.
            result = new SingleJust<>(Boolean.FALSE);
        }
        return result;
    }
}

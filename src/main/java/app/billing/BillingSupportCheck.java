package app.billing;

import app.purchase.FunctionConsumer;
import app.purchase.FunctionPredicate;
import app.purchase.MapperFunction;
import app.purchase.PurchaseMapper;

import com.vanniktech.feature.billing.SkuRepository;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(bool, "isBillingSupported");
        // Without billing support no history load happens, and the result is a fixed FALSE.
        if (bool.booleanValue()) {
            PurchaseHistoryLoader source = this.source;
            // source.load() is not called here; it runs only when the Callable is called.
            Callable callable = () -> source.load();
            A7.f_2 purchases = new A7.f_2<>(callable);
            SkuRepository billingConfig = this.billingConfig;
            // Each purchase record is stored by PurchaseUpdateHandler kind 0 before the mapping
            // and the state check run.
            A7.g storedPurchases = new A7.g<>(purchases, new FunctionConsumer(2, new PurchaseUpdateHandler(0, billingConfig)));
            A7.k_2 mapped = new A7.k_2<>(storedPurchases, new MapperFunction(new PurchaseMapper(3, billingConfig)));
            // The state check is true only for purchase states 0 and 7.
            result = new A7.b_2<>(mapped, new FunctionPredicate(2, new RalviLinEmitter(billingConfig)));
        } else {
            result = new B7.h_2<>(Boolean.FALSE);
        }
        return result;
    }
}

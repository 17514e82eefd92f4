package app.billing;

import com.vanniktech.feature.billing.SkuRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.Callable;

public final class ProductIdsCallable implements Callable {
    public final L7.e_2 source;
    public final SkuRepository billingConfig;

    public ProductIdsCallable(L7.e_2 source, SkuRepository billingConfig) {
        this.source = source;
        this.billingConfig = billingConfig;
    }

    @Override
    public final Object call() {
        SkuRepository billingConfig = this.billingConfig;
        // Queries with the primary SKU first and the secondary SKU second, both read at call time.
        return (Observable) this.source.invoke(L7.o_2.t(new String[]{billingConfig.sku, billingConfig.label}));
    }
}

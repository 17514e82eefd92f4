package app.billing;

import com.vanniktech.feature.billing.SkuRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.Callable;

public final class InventoryCallable implements Callable {
    public final InventoryQuery repository;
    public final SkuRepository billingConfig;

    public InventoryCallable(InventoryQuery repository, SkuRepository billingConfig) {
        this.repository = repository;
        this.billingConfig = billingConfig;
    }

    @Override
    public final Object call() {
        // Only the primary SKU is queried, read when call runs; secondarySku is not used.
        return (Observable) this.repository.invoke(this.billingConfig.sku);
    }
}

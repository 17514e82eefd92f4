package app.billing;

import com.vanniktech.feature.billing.SkuRepository;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Supplier;
import kotlin.collections.ArraysKt;

public final class ProductIdsSupplier implements Supplier {
    public final L7.e_2 source;
    public final SkuRepository billingConfig;

    public ProductIdsSupplier(L7.e_2 source, SkuRepository billingConfig) {
        this.source = source;
        this.billingConfig = billingConfig;
    }

    @Override
    public final Object get() {
        SkuRepository billingConfig = this.billingConfig;
        // Queries with the primary SKU first and the secondary SKU second, both read at call time.
        return (Observable) this.source.invoke(ArraysKt.filterNotNull(new String[]{billingConfig.sku, billingConfig.label}));
    }
}

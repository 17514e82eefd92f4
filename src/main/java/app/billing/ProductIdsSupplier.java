/*
 * Supplies the product-details stream by passing the repository's SKU and label, as one list, to
 * the product query function and casting the result to Observable. filterNotNull drops null
 * entries first: with label null the query gets just [sku], and with both null it gets an empty
 * list.
 */
package app.billing;

import com.vanniktech.feature.billing.SkuRepository;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Supplier;
import kotlin.collections.ArraysKt;
import com.vanniktech.feature.billing.QueryProductsFunction;

public final class ProductIdsSupplier implements Supplier {
    public final QueryProductsFunction source;
    public final SkuRepository billingConfig;

    public ProductIdsSupplier(QueryProductsFunction source, SkuRepository billingConfig) {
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

/*
 * Supplies the inventory stream of the repository's SKU by handing it to the query function on
 * every get and casting the result to Observable. A query that returns anything else makes get
 * throw ClassCastException.
 */
package app.billing;

import com.vanniktech.feature.billing.SkuRepository;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Supplier;

public final class InventorySupplier implements Supplier {
    public final InventoryQuery repository;
    public final SkuRepository billingConfig;

    public InventorySupplier(InventoryQuery repository, SkuRepository billingConfig) {
        this.repository = repository;
        this.billingConfig = billingConfig;
    }

    @Override
    public final Object get() {
        // Only the primary SKU is queried, read when call runs; secondarySku is not used.
        return (Observable) this.repository.invoke(this.billingConfig.sku);
    }
}

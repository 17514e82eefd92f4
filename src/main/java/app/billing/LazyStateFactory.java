/*
 * Creates a new SkuRepository from the application, billing client, SKU and label of a
 * BillingRepository each time invoke runs. It keeps no instance itself, so whether this happens
 * only once depends on the caller.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingRepository;
import com.vanniktech.feature.billing.SkuRepository;

import kotlin.jvm.functions.Function0;

/** Builds the SkuRepository of a BillingRepository (lazily, on first use). */
public final class LazyStateFactory implements Function0<SkuRepository> {
    public final BillingRepository repository;

    public LazyStateFactory(BillingRepository repository) {
        this.repository = repository;
    }

    @Override
    public SkuRepository invoke() {
        BillingRepository repository = this.repository;
        return new SkuRepository(repository.application, repository.billing, repository.sku, repository.label);
    }
}

/*
 * Loads the purchase records of the repository's SKU from the billing client, reading the SKU
 * again on every load.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingRepository;

/** The purchase records of the sku, from the purchases the billing backend lists. */
public final class SupportLookup implements PurchaseHistoryLoader {
    public final BillingRepository repository;

    public SupportLookup(BillingRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object load() {
        return repository.billing.queryPurchaseRecords(repository.sku);
    }
}

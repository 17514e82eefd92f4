/*
 * Answers a SKU with the billing client's product query for that one SKU. The argument is cast to
 * String, so any other type throws ClassCastException.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingRepository;

/** The inventory of a sku, queried from the billing backend. */
public final class PurchaseStateSource implements InventoryQuery {
    public final int kind;
    public final BillingRepository repository;

    public PurchaseStateSource(int kind, BillingRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object sku) {
        return repository.billing.queryProducts((String) sku);
    }
}

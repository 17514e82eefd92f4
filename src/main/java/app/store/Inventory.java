/*
 * Adapts store products to app.billing.Inventory: by default, getSku returns the product id and
 * getPrice returns the formatted price.
 */
package app.store;

/** A product that can be bought. */
public interface Inventory extends app.billing.Inventory {
    String getProductId();

    String getFormattedPrice();

    @Override
    default String getSku() {
        return getProductId();
    }

    @Override
    default String getPrice() {
        return getFormattedPrice();
    }
}

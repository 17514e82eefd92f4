/*
 * Combines the store's Inventory view with products.ProductDetails for one-time products.
 */
package app.store;

/** A one-time (in-app) product. */
public interface InAppProduct extends Inventory, products.ProductDetails {
    @Override
    String getDescription();
}

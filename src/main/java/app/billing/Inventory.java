/*
 * A product's SKU together with its price, already formatted as text.
 */
package app.billing;

/** A product with its sku and formatted price. */
public interface Inventory {
    String getSku();

    String getPrice();
}

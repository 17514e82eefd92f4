/*
 * Extends Inventory with one more getter, the product description.
 */
package products;

/** A product with its sku, description and formatted price. */
public interface ProductDetails extends app.billing.Inventory {
    String getDescription();
}

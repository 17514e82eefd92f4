/*
 * Declares a single source of purchase updates, typed only as Object.
 */
package app.store;

/** A source of purchase updates. */
public interface PurchaseRepository {
    Object purchaseUpdates();
}

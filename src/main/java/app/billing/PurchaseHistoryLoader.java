/*
 * Source of the purchase records, returned untyped as an Object.
 */
package app.billing;

/** Loads the purchase records (Observable of app.model.PurchaseRecord). */
public interface PurchaseHistoryLoader {
    Object load();
}

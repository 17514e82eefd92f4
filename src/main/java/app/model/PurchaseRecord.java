/*
 * An immutable value with plain getters; it defines no equals or hashCode, so two records with
 * equal fields still compare unequal.
 */
package app.model;

/** The purchase state of one sku (a Play Billing response code: 0 owned, 7 already owned), as of a date. */
public final class PurchaseRecord {
    public final String sku;
    public final int state;
    public final long date;

    public PurchaseRecord(String sku, int state, long date) {
        this.sku = sku;
        this.state = state;
        this.date = date;
    }

    public String getSku() {
        return sku;
    }

    public int getState() {
        return state;
    }

    public long getDate() {
        return date;
    }
}

/*
 * Immutable record of one purchase, with each of its six fields set once from the constructor
 * arguments. toString lists all six fields in declaration order, including the purchase token and
 * order id, so printing a Purchase writes those values out in full.
 */
package app.store;

/** One purchased product. */
public final class Purchase {
    public final String packageName;
    public final String productId;
    public final String purchaseToken;
    public final long purchaseTime;
    public final String orderId;
    public final int quantity;

    public Purchase(String packageName, String productId, String purchaseToken, long purchaseTime, String orderId, int quantity) {
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "Purchase(packageName=" + packageName + ", productId=" + productId + ", purchaseToken=" + purchaseToken
                + ", purchaseTime=" + purchaseTime + ", orderId=" + orderId + ", quantity=" + quantity + ")";
    }
}

/*
 * Non-instantiable holder of billing result types. Offers is a ProductPrices subtype that adds
 * nothing, and PurchaseStatus names the three ways a purchase flow can end.
 */
package com.vanniktech.feature.billing;

/** Outcomes of the billing flows. */
public final class BillingOutcome {
    private BillingOutcome() {
    }

    /** The prices of the product (featurePrice) and of the second product (premiumPrice). */
    public static final class Offers extends BillingClient.ProductPrices {
        public Offers(String featurePrice, String premiumPrice) {
            super(featurePrice, premiumPrice);
        }
    }

    /** The result of a purchase. */
    public enum PurchaseStatus {
        PURCHASED,
        BILLING_NOT_SUPPORTED,
        USER_CANCELED,
    }
}

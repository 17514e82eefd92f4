/*
 * Non-instantiable namespace. Its Loaded type adds nothing to ProductPrices except a distinct
 * name.
 */
package com.vanniktech.feature.billing;

/** Loaded prices (the two-prices value of the billing flows). */
public final class PriceState {
    private PriceState() {
    }

    public static final class Loaded extends BillingClient.ProductPrices {
        public Loaded(String featurePrice, String premiumPrice) {
            super(featurePrice, premiumPrice);
        }
    }
}

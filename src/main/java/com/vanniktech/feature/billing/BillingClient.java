/*
 * Declares billing calls as RxJava Singles: three abstract observe methods plus default methods
 * that only forward to them. ProductPrices carries the two formatted prices and is subclassed by
 * BillingOutcome.Offers and PriceState.Loaded.
 */
package com.vanniktech.feature.billing;

import io.reactivex.rxjava3.core.Single;

/** Billing for one product (sku), with an optional second product whose price is shown beside it. */
public interface BillingClient {
    /** The prices of the product and of the second product (null when billing is not supported). */
    Single<ProductPrices> observeSupport();

    /** Whether the product is owned. */
    Single<Boolean> observeInAppSupport();

    /** Buys the product. */
    Single<BillingOutcome.PurchaseStatus> observePurchaseState(boolean refresh);

    default Single<Boolean> hasPremium() {
        return observeInAppSupport();
    }

    default Single<ProductPrices> loadPrices() {
        return observeSupport();
    }

    /**
     * Both loadPrices and loadOffer return observeSupport's Single, so they deliver the same
     * prices.
     */
    default Single<ProductPrices> loadOffer() {
        return observeSupport();
    }

    default Single<BillingOutcome.PurchaseStatus> purchase(boolean refresh) {
        return observePurchaseState(refresh);
    }

    /** Formatted prices: featurePrice of the product, premiumPrice of the second product. */
    class ProductPrices {
        /**
         * Both prices are set only in the constructor. toString prints both, and a null prints as
         * "null".
         */
        public final String featurePrice;
        public final String premiumPrice;

        public ProductPrices(String featurePrice, String premiumPrice) {
            this.featurePrice = featurePrice;
            this.premiumPrice = premiumPrice;
        }

        @Override
        public String toString() {
            return "ProductPrices(featurePrice=" + featurePrice + ", premiumPrice=" + premiumPrice + ")";
        }
    }
}

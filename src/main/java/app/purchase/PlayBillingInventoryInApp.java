/*
 * Holds a read-only view of a one-time Play product, built from its ProductDetails. The
 * constructor requires a one-time offer and copies the product id, formatted price and description
 * out of the details. It also checks several other getters for non-null values and then discards
 * them. Equality, hashing and toString depend only on the ProductDetails, so two instances built
 * from equal details are equal.
 */
package app.purchase;

import app.store.InAppProduct;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

public final class PlayBillingInventoryInApp
implements InAppProduct {
    public final String description;
    public final String formattedPrice;
    public final String productId;
    /**
     * Kept whole because BillingFlowLauncher reads it to build the purchase parameters.
     */
    public final ProductDetails productDetails;

    public PlayBillingInventoryInApp(ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        this.productDetails = productDetails;
        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
        // Details without a one-time offer, such as a subscription's, throw NullPointerException
        // here, so only one-time products can be wrapped.
        Intrinsics.checkNotNull(oneTimePurchaseOfferDetails);
        String productId = productDetails.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
        this.productId = productId;
        // The product type, currency code and title are checked for null but not stored.
        Intrinsics.checkNotNullExpressionValue(productDetails.getProductType(), "getProductType(...)");
        String formattedPrice = oneTimePurchaseOfferDetails.getFormattedPrice();
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
        this.formattedPrice = formattedPrice;
        Intrinsics.checkNotNullExpressionValue(oneTimePurchaseOfferDetails.getPriceCurrencyCode(), "getPriceCurrencyCode(...)");
        Intrinsics.checkNotNullExpressionValue(productDetails.getTitle(), "getTitle(...)");
        String description = productDetails.getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
        this.description = description;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getFormattedPrice() {
        return this.formattedPrice;
    }

    @Override
    public final String getProductId() {
        return this.productId;
    }

    @Override
    public final int hashCode() {
        // Hashes the ProductDetails (its JSON), as equals compares the whole ProductDetails.
        return this.productDetails.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlayBillingInventoryInApp)) return false;
        PlayBillingInventoryInApp playBillingInventoryInApp = (PlayBillingInventoryInApp) object;
        // The copied fields are not compared, because each of them comes from productDetails.
        if (!Intrinsics.areEqual(this.productDetails, playBillingInventoryInApp.productDetails)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "PlayBillingInventoryInApp(productDetails=" + this.productDetails + ")";
    }
}

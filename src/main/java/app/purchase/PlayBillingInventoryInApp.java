package app.purchase;

import app.store.InAppProduct;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps ProductDetails for a one-time product. Construction throws when there are no one-time
 * offer details, so details without such an offer cannot be wrapped.
 */
public final class PlayBillingInventoryInApp
implements InAppProduct {
    public final String description;
    public final String formattedPrice;
    public final String productId;
    public final ProductDetails productDetails;

    public PlayBillingInventoryInApp(ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        this.productDetails = productDetails;
        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
        Intrinsics.checkNotNull(oneTimePurchaseOfferDetails);
        String productId = productDetails.c;
        Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
        this.productId = productId;
        // Product type, currency code and title are required non-null but not stored. A null in
        // any of them fails construction.
        Intrinsics.checkNotNullExpressionValue(productDetails.d, "getProductType(...)");
        String formattedPrice = oneTimePurchaseOfferDetails.a;
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
        this.formattedPrice = formattedPrice;
        Intrinsics.checkNotNullExpressionValue(oneTimePurchaseOfferDetails.b, "getPriceCurrencyCode(...)");
        Intrinsics.checkNotNullExpressionValue(productDetails.e, "getTitle(...)");
        String description = productDetails.f;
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
        // Hashes only field a of productDetails, while equals compares the whole ProductDetails.
        return this.productDetails.a.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlayBillingInventoryInApp)) return false;
        PlayBillingInventoryInApp playBillingInventoryInApp = (PlayBillingInventoryInApp) object;
        if (!Intrinsics.areEqual(this.productDetails, playBillingInventoryInApp.productDetails)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "PlayBillingInventoryInApp(productDetails=" + this.productDetails + ")";
    }
}

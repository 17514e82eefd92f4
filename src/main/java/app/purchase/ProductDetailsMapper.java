package app.purchase;

import checks.NullChecks;

import lambdas.Function1;

import playbilling.ProductInfo;

import reactive.Singles;

public final class ProductDetailsMapper implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        ProductInfo productDetails = (ProductInfo) obj;
        NullChecks.checkParameter(productDetails, "productDetails");
        return Singles.just(new PlayBillingInventoryInApp(productDetails));
    }
}

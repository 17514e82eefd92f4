package app.purchase;

import app.store.Purchase;

import com.android.billingclient.api.BillingClient;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseEmitter
implements n7.m_2 {
    public final BillingClient client;
    public final Purchase purchased;

    public PurchaseEmitter(BillingClient billingClient, Purchase purchase) {
        this.client = billingClient;
        this.purchased = purchase;
    }

    /**
     * Passes the purchase token to client.b. The result goes to StoreRatingListener.onResult,
     * which forwards only field a to the emitter.
     */
    @Override
    public final void b(B7.a_2.a_3 emitter) {
        BillingClient billingClient = this.client;
        Intrinsics.checkNotNullParameter(billingClient, "$client");
        Purchase purchase = this.purchased;
        Intrinsics.checkNotNullParameter(purchase, "$purchased");
        String purchaseToken = purchase.purchaseToken;
        I3.a_2 queryParams = new I3.a_2(2);
        queryParams.E = purchaseToken;
        billingClient.b(queryParams, new StoreRatingListener(0, emitter));
    }
}

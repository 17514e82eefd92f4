package app.purchase;

import app.store.Purchase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;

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
     * Consumes the purchase by its token. The result goes to StoreRatingListener.onConsumeResponse,
     * which forwards only the response code to the emitter.
     */
    @Override
    public final void b(B7.a_2.a_3 emitter) {
        BillingClient billingClient = this.client;
        Intrinsics.checkNotNullParameter(billingClient, "$client");
        Purchase purchase = this.purchased;
        Intrinsics.checkNotNullParameter(purchase, "$purchased");
        String purchaseToken = purchase.purchaseToken;
        ConsumeParams queryParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();

        billingClient.consumeAsync(queryParams, new StoreRatingListener(0, emitter));
    }
}

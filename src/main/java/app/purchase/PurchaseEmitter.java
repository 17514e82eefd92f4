/*
 * When subscribed, consumes one store purchase with the given BillingClient, so the same one-time
 * product can be bought again.
 */
package app.purchase;

import app.store.Purchase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class PurchaseEmitter
implements SingleOnSubscribe {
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
    public final void subscribe(SingleEmitter emitter) {
        BillingClient billingClient = this.client;
        Intrinsics.checkNotNullParameter(billingClient, "$client");
        Purchase purchase = this.purchased;
        Intrinsics.checkNotNullParameter(purchase, "$purchased");
        String purchaseToken = purchase.purchaseToken;
        ConsumeParams queryParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();

        // A failed consume still arrives as onSuccess with a nonzero code, for example 8 for an
        // item not owned. Callers must check for 0 themselves.
        billingClient.consumeAsync(queryParams, new StoreRatingListener(0, emitter));
    }
}

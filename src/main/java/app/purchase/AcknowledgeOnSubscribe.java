/*
 * Runs on each subscription: it builds acknowledge parameters from the purchase token and starts
 * the asynchronous acknowledge call. Nothing is emitted here, so the Single waits until the
 * listener adapter passes on the billing client's answer.
 */
package app.purchase;

import app.store.Purchase;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/** Acknowledges a purchase; the response code goes to the emitter (through ConsumerAdapter kind 0). */
public final class AcknowledgeOnSubscribe implements SingleOnSubscribe {
    public final BillingClient client;
    public final Purchase purchase;

    public AcknowledgeOnSubscribe(BillingClient client, Purchase purchase) {
        this.client = client;
        this.purchase = purchase;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // A null field throws inside subscribe, and RxJava delivers that throw to the subscriber
        // as onError.
        Intrinsics.checkNotNullParameter(client, "$client");
        Intrinsics.checkNotNullParameter(purchase, "$purchased");
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build();
        client.acknowledgePurchase(params, new ConsumerAdapter(0, emitter));
    }
}

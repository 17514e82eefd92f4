/*
 * Serves several roles, and each interface method reads its two captured objects as different
 * types. subscribe treats them as a BillingClient and a store purchase, and sends a request built
 * from the purchase token together with a ConsumerAdapter wrapping the emitter. c treats them as a
 * BaseActivity and an optional RatingCallback: it logs that the rating failed to start, then
 * completes the callback. a walks a HashMap of string keys to Integer counts and passes each entry
 * to owner.i.b with INVALID_PAYLOD.
 */
package app.purchase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.actionsheet.BaseActivity;

import app.feature.RatingCallback;

import app.store.Purchase;

import app.util.Logger;

import com.android.billingclient.api.BillingClient;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class PurchaseFailureReporter
implements SingleOnSubscribe,
n3.e_2,
o2.b_2.a_2 {
    public final Object payload;
    public final Object argument;

    public PurchaseFailureReporter(Object object, Object argument) {
        this.payload = object;
        this.argument = argument;
    }

    @Override
    public Object a() {
        m2.k_2 owner = (m2.k_2) this.payload;
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
            // Each Integer count is widened to long before the call.
            long count = ((Integer) entry.getValue()).intValue();
            j2.c_2.a_2 reason = j2.c_2.a_2.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            owner.i.b(count, reason, key);
        }
        return null;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        BillingClient billingClient = (BillingClient) this.payload;
        Intrinsics.checkNotNullParameter(billingClient, "$client");
        Purchase purchase = (Purchase) this.argument;
        Intrinsics.checkNotNullParameter(purchase, "$purchased");
        String purchaseToken = purchase.purchaseToken;
        Q1.a_2 consumeParams = new Q1.a_2();
        consumeParams.a = purchaseToken;
        billingClient.a(consumeParams, new ConsumerAdapter(0, emitter));
    }

    @Override
    public void c(Exception e) {
        Logger.get((BaseActivity) this.payload).logger().error("Rating", "Failed to start", e);
        RatingCallback callback = (RatingCallback) this.argument;
        // The callback may be null; the failure is then only logged.
        if (callback != null) {
            callback.onComplete();
        }
    }
}

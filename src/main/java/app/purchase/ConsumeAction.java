/*
 * Used as a Function1 inside a flatMap after connecting. The incoming value is cast to
 * BillingClient and paired with the stored purchase in a PurchaseEmitter, which is wrapped in
 * SingleCreate so consuming starts only when that Single is subscribed.
 */
package app.purchase;

import app.store.Purchase;

import com.android.billingclient.api.BillingClient;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

/** For a connected client: a Single that consumes the purchase (answers the response code). */
public final class ConsumeAction implements Function1<Object, Object> {
    public final int kind;
    public final Purchase purchase;

    public ConsumeAction(int kind, Purchase purchase) {
        this.kind = kind;
        this.purchase = purchase;
    }

    @Override
    public Object invoke(Object client) {
        return new SingleCreate<>(new PurchaseEmitter((BillingClient) client, purchase));
    }
}

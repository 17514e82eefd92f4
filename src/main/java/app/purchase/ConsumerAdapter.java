/*
 * Lets one captured object act as an acknowledgement listener, an RxJava Consumer or an RxJava
 * Function, depending on what was passed in. The acknowledgement callback treats owner as a
 * SingleEmitter. accept casts owner by kind: 1 as any Function1, 3 as PurchaseResultHandler, and
 * anything else as DialogActionFunction. apply treats owner as a PurchaseErrorMapper that yields a
 * SingleSource. Only the method that matches the constructed owner works; the others fail their
 * casts.
 */
package app.purchase;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleSource;

import app.billing.PurchaseErrorMapper;

import app.billing.PurchaseResultHandler;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import com.android.billingclient.api.BillingResult;

import io.reactivex.rxjava3.core.SingleEmitter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter
implements Consumer,
Function, AcknowledgePurchaseResponseListener {
    /**
     * Only accept reads kind; the listener method and apply ignore it.
     */
    public final int kind;
    public final Object owner;

    public ConsumerAdapter(int kind, Object object) {
        this.kind = kind;
        this.owner = object;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        SingleEmitter emitter = (SingleEmitter) this.owner;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only the response code of the result reaches the emitter.
        emitter.onSuccess(billingResult.getResponseCode());
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
            case 1: {
                ((Function1) this.owner).invoke(object);
                return;
            }
            case 3: {
                ((Function1<Object, ?>) (Function1) (PurchaseResultHandler) this.owner).invoke(object);
                return;
            }
            default: {
                ((DialogActionFunction) this.owner).invoke(object);
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        Intrinsics.checkNotNullParameter(object, "p0");
        return (SingleSource) ((PurchaseErrorMapper) this.owner).invoke(object);
    }
}

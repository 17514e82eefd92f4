package app.purchase;

import app.billing.PurchaseErrorMapper;

import app.billing.PurchaseResultHandler;

import app.feature.EventHandler;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * accept dispatches on kind, and kinds other than 1 and 3 cast owner to DialogActionFunction.
 * onResult and apply ignore kind and cast owner to the emitter or PurchaseErrorMapper.
 */
public final class ConsumerAdapter
implements s7.b_2,
s7.c_2 {
    public final int kind;
    public final Object owner;

    public ConsumerAdapter(int kind, Object object) {
        this.kind = kind;
        this.owner = object;
    }

    public void onResult(BillingResult billingResult) {
        B7.a_2.a_3 emitter = (B7.a_2.a_3) this.owner;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only field a of the result reaches the emitter.
        emitter.a(billingResult.a);
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
            case 1: {
                ((EventHandler) this.owner).invoke(object);
                return;
            }
            case 3: {
                ((PurchaseResultHandler) this.owner).invoke(object);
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
        return (n7.n_2) ((PurchaseErrorMapper) this.owner).invoke(object);
    }
}

package app.billing;

import app.handlers.SupportMeErrorHandler;

import kotlin.jvm.functions.Function1;

/**
 * accept needs a SupportMeErrorHandler as target and apply needs a SubscriptionPurchaseFlow.
 * Calling the other method throws ClassCastException.
 */
public final class ConsumerAdapter implements s7.c_2, s7.b_2 {
    public final Function1 target;

    public ConsumerAdapter(Function1 target) {
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        ((SupportMeErrorHandler) this.target).invoke(obj);
    }

    @Override
    public Object apply(Object obj) {
        a8.k_2.e(obj, "p0");
        return (n7.n_2) ((SubscriptionPurchaseFlow) this.target).invoke(obj);
    }
}

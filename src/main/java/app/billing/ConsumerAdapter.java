/*
 * Bridges a Kotlin function to RxJava's Consumer and Function roles by casting its target: accept
 * expects a SupportMeErrorHandler and apply expects a SubscriptionPurchaseFlow. Calling the role
 * that does not match the wrapped target throws ClassCastException.
 */
package app.billing;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleSource;

import app.handlers.SupportMeErrorHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Function, Consumer {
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
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) ((SubscriptionPurchaseFlow) this.target).invoke(obj);
    }
}

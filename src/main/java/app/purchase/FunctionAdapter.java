/*
 * Wraps a Kotlin Function1 so it can be used as an RxJava Function, Predicate or Consumer. Each
 * method casts the wrapped function to a concrete type: accept to LambdaConsumer, and apply and
 * test to ActionFunction. An adapter therefore works only in the role that matches the function it
 * was built with.
 */
package app.purchase;

import app.common.LambdaConsumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class FunctionAdapter
implements Function,
Predicate,
Consumer {
    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object object) {
        ((LambdaConsumer) this.function).invoke(object);
    }

    @Override
    public Object apply(Object object) {
        ActionFunction actionFunction = (ActionFunction) this.function;
        Intrinsics.checkNotNullParameter(object, "p0");
        return (io.reactivex.rxjava3.core.SingleSource) actionFunction.invoke(object);
    }

    @Override
    public boolean test(Object object) {
        Intrinsics.checkNotNullParameter(object, "p0");
        // Unboxing needs a Boolean. ActionFunction kind 1 returns one, while other kinds return
        // Unit or a Single and fail the cast.
        return (Boolean) ((ActionFunction) this.function).invoke(object);
    }
}

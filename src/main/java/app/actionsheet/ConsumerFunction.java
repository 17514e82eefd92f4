package app.actionsheet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * One wrapper serves both roles. accept needs a Function1 delegate and apply needs a
 * ToUnitFunction one; the wrong kind throws ClassCastException.
 */
public final class ConsumerFunction implements Function, Consumer {

    public final Function1 delegate;

    public ConsumerFunction(
        Function1 delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void accept(Object obj)
    {
        ((Function1) this.delegate).invoke(obj);
    }

    @Override
    public Object apply(Object obj)
    {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Unit) ((ToUnitFunction) this.delegate).invoke(obj);
    }
}

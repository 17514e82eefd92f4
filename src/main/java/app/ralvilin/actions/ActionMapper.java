/*
 * Wraps an ActionFunction as an RxJava Function so it can be used in a stream map. Kind 0 casts
 * the result to Boolean and every other kind casts it to PriceState.Loaded.
 */
package app.ralvilin.actions;

import kotlin.jvm.internal.Intrinsics;

import com.vanniktech.feature.billing.PriceState;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Function;

public final class ActionMapper implements Function<Object, Object> {
    public final int kind;
    public final Function1 function;

    public ActionMapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        Function1 function = this.function;
        // A null input is rejected before the call. function must be an ActionFunction whose kind
        // returns the matching type, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(input, "p0");
                return (Boolean) ((ActionFunction) function).invoke(input);
            default:
                Intrinsics.checkNotNullParameter(input, "p0");
                return (PriceState.Loaded) ((ActionFunction) function).invoke(input);
        }
    }
}

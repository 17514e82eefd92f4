/*
 * Constant predicate usable both as a no-argument function and as a one-argument function. Either
 * invoke returns Boolean.TRUE, and ALWAYS_TRUE is the shared instance.
 */
package app.predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTrue implements Function0, Function1 {
    public static final AlwaysTrue ALWAYS_TRUE = new AlwaysTrue();

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f(obj, "ignored");
        return Boolean.TRUE;
    }
}

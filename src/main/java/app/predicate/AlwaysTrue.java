package app.predicate;

import Z7.l_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns Boolean.TRUE whether it is called with no argument or with one.
 */
public final class AlwaysTrue implements Z7.a_2, l_2 {
    public static final AlwaysTrue ALWAYS_TRUE = new AlwaysTrue();

    @Override
    public final Object a() {
        return Boolean.TRUE;
    }

    @Override
    public final Object i(Object obj) {
        Intrinsics.f(obj, "ignored");
        return Boolean.TRUE;
    }
}

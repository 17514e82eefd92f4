package C0;

import K7.h_2;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** The decompiled name of kotlin.LazyKt: {@code m(mode, fn)} is lazy(mode, fn), {@code n(fn)} is lazy(fn). */
public final class b0_2 {
  private b0_2() {}

  public static <T> h_2<T> m(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
    return h_2.of(LazyKt.lazy(mode, initializer));
  }

  public static <T> h_2<T> n(Function0<? extends T> initializer) {
    return h_2.of(LazyKt.lazy(initializer));
  }
}

package a8;

import kotlin.jvm.internal.Intrinsics;

/** The decompiled name of kotlin.jvm.internal.Intrinsics: each member hands on to it. */
public final class k_2 {
  private k_2() {}

  public static void e(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

  public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

  public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

  public static void b(Object value) { Intrinsics.checkNotNull(value); }

  public static void b(Object value, String message) { Intrinsics.checkNotNull(value, message); }

  public static void k(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}

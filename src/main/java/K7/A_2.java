package K7;

import kotlin.Unit;

/** The decompiled name of kotlin.Unit: {@code a} is its instance. */
public final class A_2 {
  public static final Unit a = Unit.INSTANCE;

  private A_2() {}
}

package Z7;

import kotlin.jvm.functions.Function0;

/** The decompiled name of kotlin.jvm.functions.Function0, whose invoke() is called {@code a()}. */
public interface a_2 extends Function0<Object> {
  Object a();

  @Override
  default Object invoke() { return a(); }
}

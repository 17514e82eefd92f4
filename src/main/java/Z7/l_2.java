package Z7;

import kotlin.jvm.functions.Function1;

/** The decompiled name of kotlin.jvm.functions.Function1, whose invoke() is called {@code i()}. */
public interface l_2 extends Function1<Object, Object> {
  Object i(Object value);

  @Override
  default Object invoke(Object value) { return i(value); }
}

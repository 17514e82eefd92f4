package app.ralvilin.actions;

import D5.r_2;

import S6.D_2;
import S6.E_2$b;

import com.vanniktech.ralvilin.RalviLinApplication;

import java.util.Map;

import l8.A_2;

/**
 * The kind value picks the behaviour. 0 logs a Throwable, 1 handles a plugin, 2 converts a map
 * entry, and any other value casts the input.
 */
public final class DispatchFunction implements Z7.l_2 {
  public final int kind;

  public DispatchFunction(int kind) {
    this.kind = kind;
  }

@Override
public final Object i(Object input) {
  switch (kind) {
    case 0: {
      Throwable error = (Throwable) input;
      int idx = RalviLinApplication.DEFAULT_VALUE; P9.a_2.a_3 timber = P9.a_2.a; timber.k("RxJava"); timber.g(error);  return K7.A_2.a;
    }
    case 1: {
      T6.c_2 plugin = (T6.c_2) input;
      (plugin).a(T6.h_2.a, new E_2$b(
            ((D_2) (plugin).b).a, plugin, null));  return K7.A_2.a;
    }
    case 2: {
      Map.Entry entry = (Map.Entry) input;
      return new e7.h_2<>(r_2.a((String) entry.getKey()), entry.getValue());
    }
    default: {
      O7.h_2.a_2 element = (O7.h_2.a_2) input;
      // Returns null instead of throwing when the element is not an A_2, so callers must handle
      // null.
      return (element instanceof A_2) ? (A_2) element : null;
    }
  } }
}

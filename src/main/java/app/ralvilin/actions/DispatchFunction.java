package app.ralvilin.actions;


import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The kind value picks the behaviour. 0 logs a Throwable, 2 converts a map entry (key lower-cased),
 * and any other value casts the input.
 */
public final class DispatchFunction implements Function1 {
  public final int kind;

  public DispatchFunction(int kind) {
    this.kind = kind;
  }

@Override
public final Object invoke(Object input) {
  switch (kind) {
    case 0: {
      Throwable error = (Throwable) input;
      timber.log.Timber.Forest forest = timber.log.Timber.Forest; forest.tag("RxJava"); forest.e(error);  return Unit.INSTANCE;
    }
    case 2: {
      Map.Entry entry = (Map.Entry) input;
      return new java.util.AbstractMap.SimpleEntry<>(((String) entry.getKey()).toLowerCase(java.util.Locale.ROOT), entry.getValue());
    }
    default: {
      kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) input;
      // Returns null instead of throwing when the element is not a CoroutineDispatcher, so callers must handle
      // null.
      return (element instanceof CoroutineDispatcher) ? (CoroutineDispatcher) element : null;
    }
  } }
}

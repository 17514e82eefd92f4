package G;

import java.io.Closeable;
import java.io.IOException;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged statics: {@code d} is kotlin.io.CloseableKt.closeFinally; {@code i} is the rating-prompt
 * step run when the user leaves a reading or opens settings: there is no in-app review here, so it
 * goes straight on to {@code next} (when given).
 */
public final class k_2 {
  private k_2() {}

  public static void d(Closeable closeable, Throwable cause) {
    if (closeable == null) {
      return;
    }
    if (cause == null) {
      try {
        closeable.close();
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
      return;
    }
    try {
      closeable.close();
    } catch (Throwable closeException) {
      cause.addSuppressed(closeException);
    }
  }

  public static void i(Object ratingStore, android.app.Activity activity, Function0<?> next) {
    if (next != null) {
      next.invoke();
    }
  }
}

/*
 * Static entry point that ignores the store and activity and only runs the continuation. With a
 * null next, nothing happens.
 */
package app.util;

import kotlin.jvm.functions.Function0;

/**
 * The rating-prompt step run when the user leaves a reading or opens settings: there is no in-app
 * review here, so it goes straight on to {@code next} (when given).
 */
public final class RatingPrompt {
  private RatingPrompt() {}

  public static void show(Object ratingStore, android.app.Activity activity, Function0<?> next) {
    if (next != null) {
      next.invoke();
    }
  }
}

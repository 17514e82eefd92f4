/*
 * Per-context accessors for a Theme built from the activity's background attribute, the system
 * clock and a logger from settingsFrom. Each from call makes a new instance that holds only the
 * context.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import app.ralvilin.UnlimitedProductsKt;
import app.util.Logger;
import kotlinx.datetime.Clock;
import theme.Theme;

/** The app-wide services the main screen reads: theme colors, clock and logger. */
public final class AppDependencies {
  public final Context context;

  private AppDependencies(Context context) {
    this.context = context;
  }

  public static AppDependencies from(Context context) {
    return new AppDependencies(context);
  }

  /** The activity theme's window background color. */
  public Theme theme(Activity activity) {
    TypedValue value = new TypedValue();
    int color = 0;
    // A resource id means the attribute names a color resource, read with getColor; otherwise data
    // holds the color itself. If the attribute does not resolve, the Theme gets 0.
    if (activity.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true)) {
      color = value.resourceId != 0 ? activity.getColor(value.resourceId) : value.data;
    }
    return new Theme(color);
  }

  public Clock clock() {
    return Clock.System.INSTANCE;
  }

  public Logger logger() {
    return (Logger) (Object) UnlimitedProductsKt.settingsFrom(context);
  }
}

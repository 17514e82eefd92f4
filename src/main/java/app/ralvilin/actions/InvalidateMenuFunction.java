/*
 * Ignores its Integer argument and asks the activity to invalidate its options menu, so the menu
 * is rebuilt.
 */
package app.ralvilin.actions;

import com.vanniktech.ralvilin.RalviLinMainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InvalidateMenuFunction implements Function1 {
  public final RalviLinMainActivity activity;

  public InvalidateMenuFunction(RalviLinMainActivity activity) {
    this.activity = activity;
  }

@Override
public final Object invoke(Object input) {

  // A non-Integer input throws ClassCastException before the menu is touched.
  Integer ignored = (Integer) input;activity.invalidateOptionsMenu();  return Unit.INSTANCE;
}
}

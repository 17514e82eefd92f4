/*
 * A Kotlin-callable function object that ignores its argument, hides the soft keyboard for the
 * insertion view's window and takes focus away from the view.
 */
package upsale;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import com.vanniktech.feature.ralvilin.RalviLinInsertionView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Kind 1: before reading starts, the keyboard of the insertion page is hidden. */
public final class InsertionCallback implements Function1 {
  public final int kind;
  public final RalviLinInsertionView view;

  public InsertionCallback(int kind, RalviLinInsertionView view) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public Object invoke(Object reader) {
    // getSystemService may return null, hence the check; clearFocus below still runs in that case.
    InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (keyboard != null) {
      keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    view.clearFocus();
    // Kotlin callers of a Function1 that returns Unit expect the Unit singleton, not null.
    return Unit.INSTANCE;
  }
}

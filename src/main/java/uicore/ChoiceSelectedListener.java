/*
 * Adapts a Kotlin callback of unknown parameter type into a handler that receives a choice and
 * passes its value on as text.
 */
package uicore;

import android.app.Activity;
import kotlin.jvm.functions.Function1;

/** Hands the value of the chosen item, as a String, to {@code onSelected}. */
public final class ChoiceSelectedListener {
  public final Function1<Object, ?> onSelected;
  public final Activity activity;

  @SuppressWarnings("unchecked")
  public ChoiceSelectedListener(Function1<?, ?> onSelected, Activity activity) {
    this.onSelected = (Function1<Object, ?>) onSelected;
    this.activity = activity;
  }

  public void onChoice(ChoiceItem item) {
    // String.valueOf of a float always has a decimal point, so a value of 2 arrives as "2.0" and
    // 1.5 as "1.5".
    onSelected.invoke(String.valueOf(item.value));
  }
}

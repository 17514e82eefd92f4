/*
 * When invoked, opens the activity's color picker preset with the color currently held by the
 * row's picker view. The click value is not read. The activity must be a
 * ColorPreferencePickerActivity, or the cast throws ClassCastException.
 */
package app.clicks;

import app.actionsheet.BaseActivity;
import app.preferences.ColorItemBinding;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Kind 1: a click on the custom color row's button picks the color set in the row's picker. */
public final class ClickHandler implements Function1 {
  public final BaseActivity activity;
  public final int kind;
  public final ColorItemBinding binding;

  public ClickHandler(BaseActivity activity, int kind, ColorItemBinding binding) {
    this.activity = activity;
    this.kind = kind;
    this.binding = binding;
  }

  @Override
  public Object invoke(Object click) {
    ((ColorPreferencePickerActivity) activity).launchPicker(binding.picker.color);
    return Unit.INSTANCE;
  }
}

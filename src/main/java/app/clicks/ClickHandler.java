package app.clicks;

import app.actionsheet.BaseActivity;
import app.preferences.ColorItemBinding;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;

/** Kind 1: a click on the custom color row's button picks the color set in the row's picker. */
public final class ClickHandler implements Z7.l_2 {
  public final BaseActivity activity;
  public final int kind;
  public final ColorItemBinding binding;

  public ClickHandler(BaseActivity activity, int kind, ColorItemBinding binding) {
    this.activity = activity;
    this.kind = kind;
    this.binding = binding;
  }

  @Override
  public Object i(Object click) {
    ((ColorPreferencePickerActivity) activity).launchPicker(binding.picker.color);
    return K7.A_2.a;
  }
}

/*
 * Keeps both views in final fields set once at construction, so callers reach them without looking
 * them up again.
 */
package app.preferences;

import com.vanniktech.ui.Button;
import com.vanniktech.ui.view.ColorPickerView;

/** The custom color row of the color picker: the picker and its button. */
public final class ColorItemBinding {
  public final ColorPickerView picker;
  public final Button button;

  public ColorItemBinding(ColorPickerView picker, Button button) {
    this.picker = picker;
    this.button = button;
  }
}

/*
 * Holds the four channel sliders and the hex label and hex field of one color picker as a single
 * set. None of the references can change after construction.
 */
package app.colorpicker;

import android.widget.EditText;
import android.widget.TextView;

/** The views of a color picker: alpha, red, green and blue sliders, and the hex label and input. */
public final class PickerViews {
  public final ChannelSlider alphaSlider;
  public final ChannelSlider redSlider;
  public final ChannelSlider greenSlider;
  public final ChannelSlider blueSlider;
  public final TextView hexLabel;
  public final EditText hexInput;

  public PickerViews(ChannelSlider alphaSlider, ChannelSlider redSlider, ChannelSlider greenSlider, ChannelSlider blueSlider,
      TextView hexLabel, EditText hexInput) {
    this.alphaSlider = alphaSlider;
    this.redSlider = redSlider;
    this.greenSlider = greenSlider;
    this.blueSlider = blueSlider;
    this.hexLabel = hexLabel;
    this.hexInput = hexInput;
  }
}

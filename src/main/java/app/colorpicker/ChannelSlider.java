/*
 * A vertical pair of a label and a slider for one color channel. bind sets the label text, its
 * color and the start value, and then forwards only drags made by the user to a ChannelListener.
 * setValue moves the slider from code without reporting back.
 */
package app.colorpicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import app.theming.ThemingColorScheme;
import com.vanniktech.ui.view.ColorPickerView;

/** One color channel of the color picker: its label and a 0..255 slider. */
public final class ChannelSlider extends LinearLayout {
  public final TextView label;
  public final SeekBar seekBar;

  public ChannelSlider(Context context) {
    super(context);
    setOrientation(VERTICAL);
    label = new TextView(context);
    seekBar = new SeekBar(context);
    // A channel is one byte, so the slider runs from 0 to 255.
    seekBar.setMax(255);
    addView(label);
    addView(seekBar);
  }

  /** Shows {@code value} under {@code text}; each change by the user goes to {@code listener}. */
  public void bind(String text, int value, ThemingColorScheme theming, ColorPickerView.ChannelListener listener) {
    label.setText(text);
    label.setTextColor(theming.getText());
    // Detaching the old listener first keeps setProgress from calling the listener left by an
    // earlier bind.
    seekBar.setOnSeekBarChangeListener(null);
    seekBar.setProgress(value);
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Changes made through setProgress arrive with fromUser false, so a value set from code
        // never loops back into the listener.
        if (fromUser) {
          listener.onChannel(ChannelSlider.this, progress);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar bar) {}

      @Override
      public void onStopTrackingTouch(SeekBar bar) {}
    });
  }

  public void setValue(int value) {
    seekBar.setProgress(value);
  }
}

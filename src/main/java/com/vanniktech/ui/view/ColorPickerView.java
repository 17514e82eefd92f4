/*
 * Keeps one ARGB int, color, in step with four channel sliders and a hex field. ChannelListener
 * handles slider changes: it rewrites one byte and then updates the sliders and the hex field. Hex
 * edits are parsed in the text watcher and update only the sliders.
 */
package com.vanniktech.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.colorpicker.ChannelSlider;
import app.colorpicker.PickerViews;
import java.util.Locale;

/**
 * Picks a color with alpha (when {@link #alphaEnabled}), red, green and blue sliders, or as hex
 * digits. {@link #color} is the picked color.
 */
public final class ColorPickerView extends LinearLayout {
  public boolean alphaEnabled = true;
  public int color;
  public final PickerViews binding;
  private boolean updating;

  public ColorPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    binding = new PickerViews(new ChannelSlider(context), new ChannelSlider(context), new ChannelSlider(context),
        new ChannelSlider(context), new TextView(context), new EditText(context));
    addView(binding.alphaSlider);
    addView(binding.redSlider);
    addView(binding.greenSlider);
    addView(binding.blueSlider);
    addView(binding.hexLabel);
    addView(binding.hexInput);
    binding.hexInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable text) {
        // setColor's own setText fires this watcher. The updating flag makes that echo return
        // instead of re-parsing the text just written.
        if (updating) {
          return;
        }
        String hex = text.toString();
        // Six digits are RRGGBB (opaque), eight AARRGGBB.
        if (hex.length() == 6 || (alphaEnabled && hex.length() == 8)) {
          long parsed = Long.parseLong(hex, 16);
          // Six digits get alpha FF: FF8800 parses to 0xFF8800 and becomes 0xFFFF8800. Eight
          // digits keep their own alpha through the narrowing cast. The hex field is not
          // rewritten, so the text being typed stays untouched.
          setColor(hex.length() == 6 ? (int) (0xFF000000L | parsed) : (int) parsed, false);
        }
      }
    });
  }

  /** Sets the picked color; the sliders always follow, the hex input only when {@code updateHex}. */
  public void setColor(int color, boolean updateHex) {
    this.color = alphaEnabled ? color : (color | 0xFF000000);
    updating = true;
    // The unsigned shift keeps alpha positive: 0xFF336699 gives 255, where a signed shift would
    // give -1.
    binding.alphaSlider.setValue(this.color >>> 24);
    binding.redSlider.setValue((this.color >> 16) & 0xFF);
    binding.greenSlider.setValue((this.color >> 8) & 0xFF);
    binding.blueSlider.setValue(this.color & 0xFF);
    if (updateHex) {
      String hex = String.format(Locale.US, "%08X", this.color);
      // %08X prints the int's 32 bits as eight upper-case digits, so 0xFF126699 becomes FF126699.
      // Without alpha the first two digits are cut, leaving 126699.
      binding.hexInput.setText(alphaEnabled ? hex : hex.substring(2));
    }
    updating = false;
  }

  /** Sets the channel of the slider that changed. */
  public static final class ChannelListener {
    public final ColorPickerView picker;

    public ChannelListener(ColorPickerView picker) {
      this.picker = picker;
    }

    public void onChannel(ChannelSlider slider, int value) {
      PickerViews views = picker.binding;
      int shift = slider == views.alphaSlider ? 24 : slider == views.redSlider ? 16 : slider == views.greenSlider ? 8 : 0;
      // Only the slider's byte changes. Setting red to 0x12 on 0xFF336699 masks to 0xFF006699 and
      // ors in 0x120000, giving 0xFF126699.
      picker.setColor((picker.color & ~(0xFF << shift)) | (value << shift), true);
    }
  }
}

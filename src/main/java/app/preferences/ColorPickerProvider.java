package app.preferences;

import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;

import q7.c_2;

/**
 * Creates a color picker for an activity, starting from the given color.
 */
public interface ColorPickerProvider {
    c_2 createColorPicker(ColorPreferencePickerActivity activity, int initialColor);
}

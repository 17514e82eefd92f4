package app.preferences;

import app.actionsheet.ArgbColor;

import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;

public final class ColorItemMapper implements Z7.l_2 {
    @Override
    public final Object i(Object o) {
        ArgbColor item = (ArgbColor) o;
        int defaultOption = ColorPreferencePickerActivity.DEFAULT_OPTION;
        // A swatch's diff key depends on its ARGB value alone.
        return ArgbColor.keyOf(item.argb);
    }
}

package app.preferences;

import app.actionsheet.ColorMath;

import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;

public final class ColorItemMapper implements Z7.l_2 {
    @Override
    public final Object i(Object o) {
        ColorMath item = (ColorMath) o;
        int defaultOption = ColorPreferencePickerActivity.DEFAULT_OPTION;
        // A swatch's diff key depends on its ARGB value alone.
        return String.valueOf(item.value);
    }
}

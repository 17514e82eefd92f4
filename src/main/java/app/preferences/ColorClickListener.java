/*
 * Click listener tied to one color: each click calls launchPicker on the stored
 * ColorPreferencePickerActivity with that same color, which ColorSwatchBinder supplies for each
 * swatch.
 */
package app.preferences;

import android.view.View;

import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;

public final class ColorClickListener implements View.OnClickListener {
    public final int color;
    public final ColorPreferencePickerActivity activity;

    public ColorClickListener(ColorPreferencePickerActivity activity, int color) {
        this.activity = activity;
        this.color = color;
    }

    @Override
    public final void onClick(View view) {
        this.activity.launchPicker(this.color);
    }
}

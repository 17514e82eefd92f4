/*
 * Declares one factory that builds a color picker for an activity and an initial color and returns
 * a Disposable.
 */
package app.preferences;

import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ColorPickerProvider {
    Disposable createColorPicker(ColorPreferencePickerActivity activity, int initialColor);
}

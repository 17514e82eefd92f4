/*
 * Binds one color swatch of the picker grid. It reads the swatch's color from the holder's
 * ColorMath item, paints the ColorView with it, and wires a ColorClickListener for that color. It
 * also sets the check icon's visibility and tint from the activity's current theming.
 */
package app.preferences;

import app.actionsheet.ColorMath;
import app.actionsheet.ThemeUpdater;
import app.actionsheet.ColorStates;
import app.theming.ThemingColorScheme;
import app.viewbinding.ColorItemBinding;

import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.ui.TextIconView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ColorSwatchBinder implements Function1 {
    public final ColorItemBinding binding;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder adapterItem;
    public final ColorPreferencePickerActivity activity;

    public ColorSwatchBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder adapterItem, ColorItemBinding binding, ColorPreferencePickerActivity activity) {
        this.adapterItem = adapterItem;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The holder's item must be a ColorMath; its value is the one color used below for
        // painting, for the click, and for the comparison.
        int color = ((ColorMath) this.adapterItem.getItem()).value;
        ColorItemBinding binding = this.binding;
        binding.colorView.setColor(color);
        ColorPreferencePickerActivity activity = this.activity;
        ColorClickListener listener = new ColorClickListener(activity, color);
        binding.root.setOnClickListener(listener);
        TextIconView selectedIcon = binding.selectedIcon;
        ThemingColorScheme theming = activity.theming;
        // A null theming means it was never set; Kotlin's helper then throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (theming == null) {
            Intrinsics.throwUninitializedPropertyAccessException("theming");
            throw null;
        } else {
            // The check mark is only shown on the currently chosen color.
            ThemeUpdater.setVisible(selectedIcon, color == theming.getSurface());
            ThemingColorScheme currentTheming = activity.theming;
            if (currentTheming == null) {
                Intrinsics.throwUninitializedPropertyAccessException("theming");
                throw null;
            } else {
                // After theming is read and checked a second time, the icon is tinted with the
                // palette's adjusted form of this swatch's color, computed with the theming's
                // night flag.
                ColorStates.tintIcon(selectedIcon, currentTheming.palette.getAdjustedColor(color, currentTheming.isNight));
                return Unit.INSTANCE;
            }
        }
    }
}

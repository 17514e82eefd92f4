/*
 * Opens the color picker screen when the color preference is clicked. It finds the hosting
 * BaseActivity from the stored context, starts ColorPreferencePickerActivity with the preference's
 * colors in the intent, and then applies a modal transition.
 */
package app.preferences;

import app.actionsheet.ActivityHelpers;
import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.actionsheet.AnimationType;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.vanniktech.feature.preferences.ColorPreference;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;
    public final ColorPreference preference;

    public ColorPickerClickListener(Context context, ColorPreference preference) {
        this.context = context;
        this.preference = preference;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        BaseActivity activity = ContextUtilsKt.findActivity(context);
        AnimationType transition = AnimationType.MODALLY;
        // The intent carries 1 under the animation-type key, and the next step adds a new
        // ArrayList copy of the preference's colors, since putParcelableArrayListExtra takes an
        // ArrayList.
        Intent intent = (new Intent(activity, ColorPreferencePickerActivity.class)).putExtra("arg-ui-animation-type", 1);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        Intent intentWithColors = intent.putParcelableArrayListExtra("arg-colors", new ArrayList<>(this.preference.colors));
        Intrinsics.checkNotNullExpressionValue(intentWithColors, "putParcelableArrayListExtra(...)");
        activity.startActivity(intentWithColors, null);
        ActivityHelpers.applyActivityTransition(activity, transition);
        // Returning true marks the click as handled.
        return true;
    }
}

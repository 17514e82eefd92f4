package com.vanniktech.feature.preferences;

import app.actionsheet.ColorMath;
import app.theming.ColorPreset;

import app.preferences.ColorPickerClickListener;

import app.util.Logger;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import java.util.List;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public final class ColorPreference extends VanniktechPreference {
    public ArrayList<ColorMath> colors;

    public ColorPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        List<ColorPreset> values = ColorPreset.entries;

        // One ColorMath per PaletteColor entry, in entry order, so list positions follow the enum
        // order.
        ArrayList<ColorMath> colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator<ColorPreset> iterator = values.iterator();
        while (iterator.hasNext()) {
            ColorPreset paletteColor = iterator.next();
            int color = paletteColor.color;
            colors.add(new ColorMath(color));
        }
        this.colors = colors;

        setPersistent(false);
        setTitle(context.getString(R.string.accent_color));
        setKey("color");
        ColorMath selected = Logger.get(context).getSettings().getColor();
        // A stored color is passed as its hex string. With no color stored, null is passed.
        setSummary((selected != null) ? ColorMath.toHexString(selected.value) : null);
        setOnPreferenceClickListener(new ColorPickerClickListener(context, this));
    }

    public ColorPreference(Context context) {
        this(context, null);
    }
}

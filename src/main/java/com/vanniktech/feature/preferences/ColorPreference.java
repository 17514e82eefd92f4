package com.vanniktech.feature.preferences;

import app.actionsheet.ColorMath;
import actionsheet.PaletteColor;

import app.preferences.ColorPickerClickListener;

import app.util.Logger;

import L7.d_2;
import L7.q_2;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public final class ColorPreference extends VanniktechPreference {
    public ArrayList<ColorMath> colors;

    public ColorPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        R7.b_2 values = PaletteColor.entries;

        // One ColorMath per PaletteColor entry, in entry order, so list positions follow the enum
        // order.
        ArrayList<ColorMath> colors = new ArrayList<>(q_2.t(values, 10));
        d_2.b_2 iterator = values.new b_2();
        while (iterator.hasNext()) {
            PaletteColor paletteColor = (PaletteColor) iterator.next();
            int color = paletteColor.color;
            colors.add(new ColorMath(color));
        }
        this.colors = colors;

        V = false;
        H(context.getString(2131820618));
        F("color");
        ColorMath selected = Logger.get(context).settings().getColor();
        // A stored color is passed as its hex string. With no color stored, null is passed.
        G((selected != null) ? ColorMath.toHexString(selected.value) : null);
        I = new ColorPickerClickListener(context, this);
    }

    public ColorPreference(Context context) {
        this(context, null);
    }
}

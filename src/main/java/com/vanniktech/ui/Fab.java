/*
 * Floating action button colored from the scheme found by Logger.schemeOf, with a FabStyle read
 * from its XML attributes that selects its edge-to-edge insets. The style is NONE when there are
 * no attributes or the attribute is unset. A value outside FabStyle.LOOKUP gives null and falls
 * back to ensureEdgeToEdgeSupport.
 */
package com.vanniktech.ui;

import androidx.core.view.ViewCompat;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.theming.ThemingColorScheme;

import app.actionsheet.EdgeToEdgeKt;
import uikit.FabStyle;
import app.actionsheet.EdgeToEdgeStyle;
import app.actionsheet.InsetsHandler;
import app.actionsheet.ColorStates;

import app.util.Logger;
import util.Styleables;

public final class Fab extends FloatingActionButton {
    public Fab(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        ThemingColorScheme colorScheme = Logger.schemeOf(this);
        if (colorScheme != null) {
            int surfaceColor = colorScheme.getSurface();
            int contrastColor = colorScheme.getContrastColor().forMode(colorScheme.isNight);
            int rippleColor = colorScheme.getRipple();
            // The background and ripple are single-color lists built from the surface and ripple
            // colors, and the icon image is tinted with the contrast color.
            ViewCompat.setBackgroundTintList(this, ColorStates.solid(surfaceColor));
            setRippleColor(ColorStates.solid(rippleColor));
            setImageTintList(ColorStates.solid(contrastColor));
        }

        FabStyle style = FabStyle.NONE;
        if (attrs != null) {
            int placementAttrIdx = 0;
            // Index 0 of the FAB styleable holds the style value. The typed array is recycled in
            // finally, even if reading fails.
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, Styleables.FAB);

            try {
                // An unset attribute keeps NONE, while a set value outside the lookup's range
                // yields null.
                style = styledAttrs.hasValue(placementAttrIdx)
                    ? (FabStyle) CollectionsKt.getOrNull(FabStyle.LOOKUP, styledAttrs.getInt(placementAttrIdx, -1))
                    : FabStyle.NONE;
            } finally {
                styledAttrs.recycle();
            }
        }

        if (style == null) {
            EdgeToEdgeKt.ensureEdgeToEdgeSupport(this);
            return;
        }

        // Ordinal 0 applies nothing. Ordinal 1 applies the FAB edge-to-edge style, with
        // edge_to_edge_spacing in every position except the second, which gets 0.
        switch (style.ordinal()) {
            case 0:
                break;
            case 1:
                EdgeToEdgeStyle insets = EdgeToEdgeStyle.FAB;
                int spacing = context.getResources().getDimensionPixelSize(R.dimen.edge_to_edge_spacing);
                EdgeToEdgeKt.setEdgeToEdgeStyle(this, insets, new InsetsHandler(spacing, 0, spacing, spacing, 2));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

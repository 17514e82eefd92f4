/*
 * Extended floating action button that takes its background, ripple, text and icon colors from the
 * scheme found by Logger.schemeOf. It reads a FabPlacement from its XML attributes to choose its
 * edge-to-edge insets. Placement is SIDE when there are no attributes or the attribute is unset. A
 * value outside the lookup falls back to a general edge-to-edge setup, and ordinal 1 applies the
 * FAB style.
 */
package com.vanniktech.ui;

import androidx.core.view.ViewCompat;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.theming.ThemingColorScheme;

import app.actionsheet.EdgeToEdgeKt;
import uikit.FabPlacement;
import app.actionsheet.EdgeToEdgeStyle;
import app.actionsheet.InsetsHandler;
import app.actionsheet.ColorStates;

import app.util.Logger;
import util.Styleables;

public final class ExtendedFab extends ExtendedFloatingActionButton {
    public ExtendedFab(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        ThemingColorScheme colorScheme = Logger.schemeOf(this);
        if (colorScheme != null) {
            int surfaceColor = colorScheme.getSurface();
            int contrastColor = colorScheme.getContrastColor().forMode(colorScheme.isNight);
            int rippleColor = colorScheme.getRipple();
            // The background and ripple are single-color lists, so they look the same in every
            // state. The text and icon both use the contrast color.
            ViewCompat.setBackgroundTintList(this, ColorStates.solid(surfaceColor));
            setRippleColor(ColorStates.solid(rippleColor));
            setTextColor(contrastColor);
            setIconTint(ColorStates.solid(contrastColor));
        }

        FabPlacement placement = FabPlacement.SIDE;
        if (attrs != null) {
            int placementAttrIdx = 0;
            // Attribute index 0 of the EXTENDED_FAB styleable holds the placement. The typed array
            // is recycled in finally, even if reading fails.
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, Styleables.EXTENDED_FAB);

            try {
                // An unset attribute keeps SIDE, while a set value outside the range of
                // FabPlacement.LOOKUP yields null.
                placement = styledAttrs.hasValue(placementAttrIdx)
                    ? (FabPlacement) CollectionsKt.getOrNull(FabPlacement.LOOKUP, styledAttrs.getInt(placementAttrIdx, -1))
                    : FabPlacement.SIDE;
            } finally {
                styledAttrs.recycle();
            }
        }

        // A null placement, which comes from an unmatched attribute value, gets
        // ensureEdgeToEdgeSupport instead of a specific style.
        if (placement == null) {
            EdgeToEdgeKt.ensureEdgeToEdgeSupport(this);
            return;
        }

        // Ordinal 0 leaves the button as it is. Ordinal 1 applies the FAB edge-to-edge style, with
        // edge_to_edge_spacing passed in every position except the second, which gets 0.
        switch (placement.ordinal()) {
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

/*
 * Vertical LinearLayout that applies the TOOLBAR_INNER edge-to-edge style with the default insets
 * handler when it is built, and adds no other behaviour.
 */
package com.vanniktech.feature.ads;

import app.actionsheet.EdgeToEdgeKt;
import app.actionsheet.EdgeToEdgeStyle;
import app.actionsheet.InsetsHandler;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.ui.LinearLayout;

public final class BannerView extends LinearLayout {
    public static final int DEFAULT_PADDING = 0;

    public BannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // context must be non-null, or this check throws before the style is applied.
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(VERTICAL);
        EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.TOOLBAR_INNER, InsetsHandler.DEFAULT);
    }
}

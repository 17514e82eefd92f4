package com.vanniktech.feature.ads;

import app.actionsheet.EdgeToEdgeKt;
import app.actionsheet.EdgeToEdgeStyle;
import app.actionsheet.InsetsHandler;

import a8.k_2;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.ui.LinearLayout;

public final class BannerView extends LinearLayout {
    public static final int DEFAULT_PADDING = 0;

    public BannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        k_2.e(context, "context");
        setOrientation(1);
        EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.TOOLBAR_INNER, InsetsHandler.DEFAULT);
    }
}

package com.google.android.material.bottomsheet;

import android.content.Context;

/** Shim: BottomSheetDialog under the name the decompiled code uses; I is its behavior, i() makes it. */
public class b_2 extends BottomSheetDialog {
    public BottomSheetBehavior I;

    public b_2(Context context, int theme) {
        super(context, theme);
    }

    public final void i() {
        I = getBehavior();
    }
}

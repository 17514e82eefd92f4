/*
 * ConstraintLayout that reads an inset target from its XML attributes to choose an edge-to-edge
 * setup. It also owns a CompositeDisposable that is cleared when the view leaves the window.
 */
package com.vanniktech.ui;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.actionsheet.EdgeToEdgeKt;
import app.actionsheet.EdgeToEdgeStyle;
import uikit.InsetTarget;
import app.actionsheet.InsetsHandler;

import util.Styleables;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    /**
     * Holds subscriptions tied to this view's time in a window; callers add to it through
     * getCompositeDisposable.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ConstraintLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        InsetTarget toolbarInsetTarget = null;
        if (attrs != null) {
            int index = 0;
            // The typed array is recycled in finally, so it is returned even if reading the value
            // throws.
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, Styleables.CONSTRAINT_LAYOUT);

            try {
                // The integer attribute indexes InsetTarget.LOOKUP. The default of -1, or any
                // out-of-range value, yields null, which leaves the layout without edge-to-edge
                // handling.
                toolbarInsetTarget = (InsetTarget) CollectionsKt.getOrNull(InsetTarget.LOOKUP, styledAttrs.getInt(index, -1));
            } finally {
                styledAttrs.recycle();
            }
        }

        if (toolbarInsetTarget == null) {
            return;
        }

        // Ordinal 0 applies nothing. Ordinal 1 gives the ROOT style with no extra insets. Ordinal
        // 2 gives TOOLBAR_INNER with the edge_to_edge_spacing dimension on all four sides.
        switch (toolbarInsetTarget.ordinal()) {
            case 0:
                break;
            case 1:
                EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.ROOT, InsetsHandler.NO_INSETS);
                break;
            case 2:
                int spacing = context.getResources().getDimensionPixelSize(R.dimen.edge_to_edge_spacing);
                EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.TOOLBAR_INNER, new InsetsHandler(spacing, spacing, spacing, spacing));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() disposes the held subscriptions but, unlike dispose(), still accepts new ones,
        // so the view can be reattached and reused.
        this.compositeDisposable.clear();
    }
}

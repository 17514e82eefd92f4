/*
 * Reads an edge-to-edge mode from the layout attributes at construction and hands the matching
 * EdgeToEdgeStyle and InsetsHandler to EdgeToEdgeKt.setEdgeToEdgeStyle. It also owns a
 * CompositeDisposable that callers add subscriptions to and that is disposed when the view leaves
 * the window.
 */
package com.vanniktech.ui;

import app.actionsheet.InsetsHandler;
import app.actionsheet.EdgeToEdgeStyle;
import app.actionsheet.EdgeToEdgeKt;
import app.actionsheet.LinearEdgeMode;
import app.util.StyleAttrs;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class LinearLayout extends android.widget.LinearLayout {
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public LinearLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    LinearEdgeMode mode = null;
    if (attrs != null) {
      final TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttrs.LINEAR_LAYOUT);
      try {
        // Edge-to-edge mode attribute
        final int idx = ta.getInt(0, -1);
        // Kotlin's getOrNull turns the stored ordinal into an enum entry; the -1 default or any
        // index past the entries gives null, so an absent or unknown value applies no style at
        // all.
        mode = CollectionsKt.getOrNull(LinearEdgeMode.getEntries(), idx);
      } finally {
        // Recycling in finally returns the TypedArray even if reading throws; it must not be read
        // after this point.
        ta.recycle();
      }
    }
    if (mode != null) {
      final InsetsHandler ZERO = InsetsHandler.ZERO;
      switch (mode) {
        case NONE:
          break;
        case ROOT:
          EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.ROOT, ZERO);
          break;

        case TOOLBAR_INNER:
          EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.TOOLBAR_INNER, ZERO);
          break;

        case TOOLBAR_INNER_PADDED: {
          final EdgeToEdgeStyle target = EdgeToEdgeStyle.TOOLBAR_INNER;
          // The same dimen fills all four slots, e.g. a 16px padding gives InsetsHandler(16, 16,
          // 16, 16).
          final int p = context.getResources().getDimensionPixelSize(R.dimen.padding);
          final InsetsHandler padding = new InsetsHandler(p, p, p, p);
          EdgeToEdgeKt.setEdgeToEdgeStyle(this, target, padding);
          break;
        }
      }
    }
  }

  public final CompositeDisposable getCompositeDisposable() {
    return this.compositeDisposable;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // A disposed CompositeDisposable disposes anything added later at once, so subscriptions added
    // after a detach and reattach do not stay live.
    this.compositeDisposable.dispose();
  }
}

/*
 * Vertical scroll view that at construction reads an optional height cap and an edge-to-edge mode
 * from layout attributes. It applies the matching EdgeToEdgeStyle or, when no mode is given,
 * ensureEdgeToEdgeSupport. onMeasure enforces the cap, and a CompositeDisposable is disposed on
 * detach.
 */
package com.vanniktech.ui;

import app.actionsheet.InsetsHandler;
import app.actionsheet.EdgeToEdgeStyle;
import app.actionsheet.EdgeToEdgeKt;
import app.actionsheet.ScrollEdgeMode;
import app.util.StyleAttrs;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class ScrollView extends android.widget.ScrollView {
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Height cap in pixels, or null when none is set; onMeasure reads it on every pass, so a new
   * value takes effect at the next measure.
   */
  public Integer fixedHeight;

  public ScrollView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.setClipToPadding(false);
    ScrollEdgeMode mode = null;
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttrs.SCROLL_VIEW);
      try {
        // Optional height limit attribute
        if (ta.hasValue(1)) {
          // Stored only when the attribute exists, so null means no cap and the -1 default never
          // lands here.
          this.fixedHeight = ta.getDimensionPixelSize(1, -1);
        }
        // Edge-to-edge mode attribute
        int idx = ta.getInt(0, -1);
        // Index 0 holds the mode ordinal; -1 or an out-of-range value gives null, which leads to
        // ensureEdgeToEdgeSupport below, unlike NONE.
        mode = CollectionsKt.getOrNull(ScrollEdgeMode.getEntries(), idx);
      } finally {
        ta.recycle();
      }
    }
    if (mode == null) {
      EdgeToEdgeKt.ensureEdgeToEdgeSupport(this);
    } else {
      switch (mode) {
        case NONE:
          break;
        case PLAIN:
          EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.SCROLL_VERTICAL, InsetsHandler.ZERO);
          break;
        case SPACED: {
          final int px = context.getResources().getDimensionPixelSize(R.dimen.padding_half);
          // SPACED and PADDED differ only in the dimen put in the fourth slot: padding_half versus
          // padding.
          EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.SCROLL_VERTICAL, new InsetsHandler(0, 0, 0, px));
          break;
        }
        case PADDED: {
          final int px = context.getResources().getDimensionPixelSize(R.dimen.padding);
          EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.SCROLL_VERTICAL, new InsetsHandler(0, 0, 0, px));
          break;
        }
        case ROOMY: {
          final EdgeToEdgeStyle target = EdgeToEdgeStyle.SCROLL_VERTICAL;
          final int v = context.getResources().getDimensionPixelSize(R.dimen.inset_small);
          // The small inset goes into the second and fourth slots, with zero in the others.
          final InsetsHandler padding = new InsetsHandler(0, v, 0, v);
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
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.compositeDisposable.dispose();
  }

  @Override
  public final void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
    // Limits the height to the configured value.
    if (this.fixedHeight != null) {
      // The parent's height spec is replaced, not combined: with fixedHeight 300 the view is
      // measured AT_MOST 300 even if the parent offered EXACTLY 500 or only 200.
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.AT_MOST);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}

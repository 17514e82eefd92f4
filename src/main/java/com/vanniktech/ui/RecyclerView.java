/*
 * RecyclerView that at construction stops clipping to padding, colors its overscroll glow from the
 * theming scheme and applies an edge-to-edge style chosen by a layout attribute. When that
 * attribute is absent or unknown, it falls back to EdgeToEdgeKt.ensureEdgeToEdgeSupport. It owns a
 * CompositeDisposable disposed on detach, and addDividerDecoration can be called afterwards to add
 * themed dividers between items of a vertical list.
 */
package com.vanniktech.ui;

import app.actionsheet.ColorStates;
import app.actionsheet.ContextUtilsKt;
import app.actionsheet.InsetsHandler;
import app.actionsheet.EdgeToEdgeStyle;
import app.actionsheet.EdgeToEdgeKt;
import app.actionsheet.GlowEdgeEffectFactory;
import app.actionsheet.RecyclerEdgeMode;
import app.theming.ThemingColorScheme;
import app.util.Logger;
import app.util.StyleAttrs;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DividerItemDecoration;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public RecyclerView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    // Items draw into the padding area while scrolling instead of being cut off at the padded
    // edge.
    this.setClipToPadding(false);
    ThemingColorScheme colorScheme = Logger.schemeOf(this);
    if (colorScheme != null) {
      int glowColor = colorScheme.getSurface();
      // The glow color is set only when a scheme exists; otherwise the default edge effect factory
      // stays.
      this.setEdgeEffectFactory(new GlowEdgeEffectFactory(glowColor));
    }
    RecyclerEdgeMode mode = null;
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttrs.RECYCLER_VIEW);
      try {
        // Edge-to-edge mode attribute
        int idx = ta.getInt(3, -1);
        // Index 3 of StyleAttrs.RECYCLER_VIEW holds the mode ordinal; the -1 default or an
        // out-of-range value gives null.
        mode = CollectionsKt.getOrNull(RecyclerEdgeMode.getEntries(), idx);
      } finally {
        ta.recycle();
      }
    }
    final InsetsHandler ZERO = InsetsHandler.ZERO;
    if (mode == null) {
      // A missing mode differs from NONE: null still calls ensureEdgeToEdgeSupport, while NONE
      // leaves insets alone.
      EdgeToEdgeKt.ensureEdgeToEdgeSupport(this);
    } else {
      switch (mode) {
        case NONE:
          break;
        case DRAWER:
          EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.DRAWER, ZERO);
          break;
        case SCROLL_VERTICAL:
          EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.SCROLL_VERTICAL, ZERO);
          break;
        case SCROLL_VERTICAL_PADDED:
          // Only the fourth slot is set, e.g. InsetsHandler(0, 0, 0, 8) for an 8px padding_half.
          EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.SCROLL_VERTICAL, new InsetsHandler(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.padding_half)));
          break;
        case SCROLL_HORIZONTAL_PADDED: {
          final EdgeToEdgeStyle target = EdgeToEdgeStyle.SCROLL_HORIZONTAL;
          final int h = context.getResources().getDimensionPixelSize(R.dimen.inset_small);
          // SCROLL_HORIZONTAL_PADDED and SCROLL_HORIZONTAL_WIDE differ only in the dimen placed in
          // the first and third slots: inset_small versus inset_medium.
          final InsetsHandler padding = new InsetsHandler(h, 0, h, 0);
          EdgeToEdgeKt.setEdgeToEdgeStyle(this, target, padding);
          break;
        }
        case SCROLL_HORIZONTAL_WIDE: {
          final EdgeToEdgeStyle target = EdgeToEdgeStyle.SCROLL_HORIZONTAL;
          final int h = context.getResources().getDimensionPixelSize(R.dimen.inset_medium);
          final InsetsHandler padding = new InsetsHandler(h, 0, h, 0);
          EdgeToEdgeKt.setEdgeToEdgeStyle(this, target, padding);
          break;
        }
        case SCROLL_VERTICAL_ROOMY: {
          final EdgeToEdgeStyle target = EdgeToEdgeStyle.SCROLL_VERTICAL;
          final int v = context.getResources().getDimensionPixelSize(R.dimen.inset_small);
          // Unlike the horizontal cases, the small inset goes into the second and fourth slots.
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
    // Once disposed here, later additions to the container are disposed immediately.
    this.compositeDisposable.dispose();
  }

  /**
   * Adds a vertical divider drawn as a rectangle in the palette's chip color, resolved for day or
   * night. Each call adds another decoration, so calling twice stacks two dividers.
   */
  public final void addDividerDecoration() {
    DividerItemDecoration divider = new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    Context context = this.getContext();
    // The scheme comes from Logger.get(context).themeColors for the activity found from this
    // view's context, not from Logger.schemeOf as in the constructor.
    ThemingColorScheme scheme = Logger.get(context).themeColors(ContextUtilsKt.findActivity(this.getContext()));
    int dividerColor = scheme.palette.chip.resolve(scheme.isNight);
    drawable.setColor(ColorStates.solid(dividerColor));
    // DividerItemDecoration takes the drawable's intrinsic height as the divider thickness, and a
    // GradientDrawable has an intrinsic size only after setSize, so this call is what makes the
    // divider divider_height thick.
    drawable.setSize(this.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height),
      this.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height));
    divider.setDrawable(drawable);
    this.addItemDecoration(divider);
  }
}

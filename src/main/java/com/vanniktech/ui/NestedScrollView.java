/*
 * Scroll view that turns off overscroll effects, lets content draw into its padding, and owns an
 * RxJava CompositeDisposable that callers add subscriptions to and that is cleared when the view
 * leaves the window.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public NestedScrollView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");

    setOverScrollMode(View.OVER_SCROLL_NEVER);
    setClipToPadding(false);
  }

  public final CompositeDisposable getCompositeDisposable() {
    return this.compositeDisposable;
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // clear disposes the current subscriptions but keeps the container usable, so the view can be
    // reattached and collect new ones.
    compositeDisposable.clear();
  }
}

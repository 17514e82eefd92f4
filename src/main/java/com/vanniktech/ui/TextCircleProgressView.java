/*
 * Frame layout that inflates view_text_circle_progress into itself and binds its circle and text
 * children into a Views holder. It always measures itself as a square of circle_progress_size, and
 * setColor recolors both children together.
 */
package com.vanniktech.ui;

import app.actionsheet.DisposableFrameLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;


import androidx.viewbinding.ViewBindings;

public final class TextCircleProgressView extends DisposableFrameLayout {
  public final Views views;
  /**
   * Field initializers run after the superclass constructor, so getResources() is usable here; the
   * size is fixed for the view's lifetime.
   */
  public final int circleSize = this.getResources().getDimensionPixelSize(R.dimen.circle_progress_size);

  public TextCircleProgressView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_text_circle_progress, this);
    // Tracks which lookup failed: it starts as the circle id and switches to the text id once the
    // circle is found, so the exception names the first absent child.
    int missingId = R.id.circle;
    CircleView circleView = (CircleView) ViewBindings.findChildViewById(this, R.id.circle);
    if (circleView != null) {
      missingId = R.id.text;
      PrimaryTextView textView = (PrimaryTextView) ViewBindings.findChildViewById(this, R.id.text);
      if (textView != null) {
        Views views = new Views();
        views.circle = circleView;
        views.text = textView;
        this.views = views;
        return;
      }
    }
    String resourceName = this.getResources().getResourceName(missingId);
    // Construction fails outright unless both children are found; views is assigned only on that
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // super measures the children first, then the size is overridden, so the parent's spec never
    // changes this view's own dimensions.
    this.setMeasuredDimension(this.circleSize, this.circleSize);
  }

  /**
   * Text and circle always receive the same color; views is non-null here because the constructor
   * throws otherwise.
   */
  public final void setColor(final int color) {
    TextView textView = this.views.text;
    textView.setTextColor(color);
    this.views.circle.setColor(color);
  }

  /** The two views of layout/view_text_circle_progress.xml. */
  public static final class Views {
    public CircleView circle;
    public PrimaryTextView text;
  }
}

package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.r_2;

import vb.j_2;

/**
 * Adds no behavior of its own beyond the superclass constructor.
 */
public final class ImageView extends r_2 {
  public ImageView(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
    j_2.e(context, "context");
  }
}

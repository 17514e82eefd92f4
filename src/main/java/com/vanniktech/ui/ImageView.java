/*
 * AppCompatImageView subclass whose only addition is a Kotlin non-null check that throws if the
 * context is null.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageView extends AppCompatImageView {
  public ImageView(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
  }
}

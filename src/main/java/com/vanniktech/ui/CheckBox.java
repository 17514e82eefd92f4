package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import support.Durations;

import app.theming.ThemingColorScheme;

import app.util.Logger;

import z3.a_2;

public final class CheckBox extends a_2 {
  public CheckBox(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    // Without a color scheme the checkbox keeps its default styling.
    ThemingColorScheme colorScheme = Logger.schemeOf(this);
    if (colorScheme != null) {
      Durations.apply(this, colorScheme);
    }
  }
}

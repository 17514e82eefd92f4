/*
 * Material checkbox whose button tint switches between the surface and secondary text colors on
 * state_checked when Logger.schemeOf finds a scheme; otherwise the default tint remains.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.actionsheet.ColorStates;

import app.theming.ThemingColorScheme;

import app.util.Logger;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBox extends MaterialCheckBox {
  public CheckBox(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    ThemingColorScheme colorScheme = Logger.schemeOf(this);
    if (colorScheme != null) {
      setButtonTintList(ColorStates.stateList(android.R.attr.state_checked, colorScheme.getSurface(), colorScheme.getSecondaryText()));
    }
  }
}

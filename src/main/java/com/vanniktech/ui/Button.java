/*
 * Material button built with the theme's materialButtonStyle. When Logger.schemeOf finds a scheme,
 * its background, text, icon and ripple colors are replaced from that scheme.
 */
package com.vanniktech.ui;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import app.theming.ThemingColorScheme;

import app.actionsheet.ColorMath;
import app.actionsheet.ColorStates;

import app.util.Logger;

public final class Button extends MaterialButton {
  public Button(final Context context, final AttributeSet attrs) {
    super(context, attrs, com.google.android.material.R.attr.materialButtonStyle);
    ThemingColorScheme colorScheme = Logger.schemeOf(this);
    if (colorScheme != null) {
      int surfaceColor = colorScheme.getSurface();
      // The second background color is the surface color passed through the scheme's dimming.
      int pressedBackgroundColor = colorScheme.getDimmedColor(surfaceColor);
      int contrastColor = colorScheme.getContrastColor().forMode(colorScheme.isNight);
      // The second content color is the surface color adjusted by the palette for night or day
      // mode, then given an alpha factor of 0.6.
      int darkVariant = ColorMath.withAlpha(colorScheme.palette.getAdjustedColor(surfaceColor, colorScheme.isNight), 0.6F);
      int rippleColor = colorScheme.getRipple();
      ColorStateList backgroundTint = ColorStates.stateList(android.R.attr.state_enabled, surfaceColor, pressedBackgroundColor);
      ViewCompat.setBackgroundTintList(this, backgroundTint);
      // Text and icon share one state list keyed on state_enabled, so both switch together when
      // the button is enabled or disabled.
      ColorStateList contentTint = ColorStates.stateList(android.R.attr.state_enabled, contrastColor, darkVariant);
      setTextColor(contentTint);
      setIconTint(contentTint);
      setRippleColor(ColorStates.solid(rippleColor));
    }
  }
}

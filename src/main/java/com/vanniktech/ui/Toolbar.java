/*
 * Material toolbar colored at construction from the scheme, each color resolved for day or night.
 * The background comes from the palette's toolbar color, the title and navigation icon from the
 * scheme's toolbar color, and the subtitle from its disabled toolbar color. The TOOLBAR
 * edge-to-edge style is applied even when no scheme is found.
 */
package com.vanniktech.ui;

import app.actionsheet.InsetsHandler;
import app.actionsheet.EdgeToEdgeStyle;
import app.actionsheet.EdgeToEdgeKt;
import app.theming.ThemingColorPalette;
import app.theming.ThemingColorScheme;
import app.util.Logger;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;

public final class Toolbar extends MaterialToolbar {
  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    ThemingColorScheme scheme = Logger.schemeOf(this);
    if (scheme != null) {
      ThemingColorPalette palette = scheme.palette;
      boolean isNight = scheme.isNight;
      int background = palette.toolbar.resolve(isNight);
      int title = scheme.toolbar.resolve(isNight);
      int subtitle = scheme.toolbarDisabled.resolve(isNight);
      int navigation = scheme.toolbar.resolve(isNight);
      this.setBackgroundColor(background);
      this.setTitleTextColor(title);
      this.setSubtitleTextColor(subtitle);
      this.setNavigationIconTint(navigation);
    }
    EdgeToEdgeKt.setEdgeToEdgeStyle(this, EdgeToEdgeStyle.TOOLBAR, InsetsHandler.ZERO);
  }
}

/*
 * Once a page finishes loading, builds a JavaScript snippet from the current theme's accent, text
 * and background colors and runs it in the same WebView through a javascript: URL, using the
 * Context captured at construction.
 */
package com.vanniktech.feature.legal;

import android.content.Context;
import android.webkit.WebViewClient;

import themes.ThemeManager;

import themeutils.ColorPalette;
import themeutils.ThemeKeys;

import theming.Theme;

import vb.j_2;

public final class ThemedWebViewClient extends WebViewClient {
  private final Context context;

  public ThemedWebViewClient(Context context) {
    super();

    this.context = context;
  }

  @Override public final void onPageFinished(android.webkit.WebView view, String url) {
    j_2.e(view, "view");
    super.onPageFinished(view, url);

    // The theme is looked up again on every page finish, so a theme change shows on the next page
    // load.
    Theme theme = ThemeManager.get(context).theme(ThemeKeys.current(context));
    // Each color string is placed inside single quotes in the script as a CSS color, for every
    // link and for the element whose id is body.
    final String accentColor = ColorPalette.toHex(theme.accentColor());
    String textColor = ColorPalette.toHex(theme.textColor());
    String backgroundColor = ColorPalette.toHex(theme.backgroundColor());

    // Applies the theme colors to the loaded page.
    view.loadUrl(bc.e_2.k(new StringBuilder()
        .append("\n    |javascript:(function() {\n")
        .append("    |  var elements = document.getElementsByTagName('a');\n")
        .append("    |\n")
        .append("    |  for (var i = 0; i < elements.length; i++) {\n")
        .append("    |    elements[i].style.color = '").append(accentColor).append("';\n")
        .append("    |  }\n")
        .append("    |\n")
        .append("    |  document.getElementById(\"body\").style.color = '").append(textColor).append("';\n")
        .append("    |  document.getElementById(\"body\").style.backgroundColor = '").append(backgroundColor).append("';\n")
        .append("    |})()\n  ")
        .toString()));
  }
}

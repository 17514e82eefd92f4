package com.vanniktech.feature.legal;

import app.actionsheet.BaseActivity;
import app.actionsheet.ColorMath;

import app.theming.ThemingColorScheme;

import app.util.Logger;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedDispatcher;

public final class LegalWebViewClient extends WebViewClient {
    public final Context context;
    public final BaseActivity activity;
    public final LegalWebView webView;
    public final BackNavigationCallback backCallback;

    public LegalWebViewClient(Context context, BaseActivity baseActivity, LegalWebView legalWebView, BackNavigationCallback backNavigationCallback) {
        super();
        this.context = context;
        this.activity = baseActivity;
        this.webView = legalWebView;
        this.backCallback = backNavigationCallback;
    }

    // Back presses are only intercepted while the web view has history to go back to.
    @Override
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        super.doUpdateVisitedHistory(webView, url, isReload);

        BackNavigationCallback backNavigationCallback = this.backCallback;
        // Runs on every history update, so whether the callback is registered tracks canGoBack
        // after each navigation.
        if (this.webView.canGoBack()) {
            OnBackPressedDispatcher dispatcher = this.activity.getOnBackPressedDispatcher();
            dispatcher.addCallback(backNavigationCallback);
        } else {
            backNavigationCallback.remove();
        }
    }

    // Applies the current theme colors to the loaded page.
    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        // Colors are read again for every finished page, so a theme change shows on the next load.
        ThemingColorScheme colorScheme = Logger.get(this.context).themeColors(this.activity);
        // Links take the scheme's surface color, body text its text color, and the background its
        // primary color.
        String linkColor = ColorMath.toWebColor(colorScheme.getSurface());
        String textColor = ColorMath.toWebColor(colorScheme.getText());
        String backgroundColor = ColorMath.toWebColor(colorScheme.getPrimary());
        StringBuilder stringBuilder = new StringBuilder();
        // The script looks up an element whose id is "body", not the body tag. On a page without
        // that element, getElementById returns null and the script stops after recoloring the
        // links.
        stringBuilder.append("\n    |javascript:(function() {\n    |  var elements = document.getElementsByTagName('a');\n    |\n    |  for (var i = 0; i < elements.length; i++) {\n    |    elements[i].style.color = '");
        stringBuilder.append(linkColor);
        stringBuilder.append("';\n    |  }\n    |\n    |  document.getElementById(\"body\").style.color = '");
        stringBuilder.append(textColor);
        stringBuilder.append("';\n    |  document.getElementById(\"body\").style.backgroundColor = '");
        stringBuilder.append(backgroundColor);
        stringBuilder.append("';\n    |})()\n  ");

        webView.loadUrl(kotlin.text.StringsKt.trimMargin(stringBuilder.toString(), "|"));
    }
}

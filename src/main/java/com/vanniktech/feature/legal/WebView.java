/*
 * WebView set up with a transparent background, JavaScript on, pinch zoom without on-screen
 * controls, and a ThemedWebViewClient that recolors each loaded page.
 */
package com.vanniktech.feature.legal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;

import vb.j_2;

import webviews.BaseWebView;

public final class WebView extends BaseWebView {
  public WebView(Context context, AttributeSet attributes) {
    super(context, attributes, 0);
    j_2.e(context, "context");

    // Transparent background.
    setBackgroundColor(0);

    setWebChromeClient(new WebChromeClient());
    setOverScrollMode(View.OVER_SCROLL_NEVER);

    // JavaScript must stay enabled, because ThemedWebViewClient applies the theme by loading a
    // javascript: URL.
    getSettings().setJavaScriptEnabled(true);
    getSettings().setBuiltInZoomControls(true);
    getSettings().setDisplayZoomControls(false);
    setWebViewClient(new ThemedWebViewClient(context));
  }
}

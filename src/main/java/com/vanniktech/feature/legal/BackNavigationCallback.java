/*
 * Back-press handler tied to one WebView. super(true) creates it enabled, and it stays enabled
 * until a caller disables or removes it.
 */
package com.vanniktech.feature.legal;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

/** While registered, a back press goes back in the web view's history instead of leaving. */
public final class BackNavigationCallback extends OnBackPressedCallback {
    public final WebView webView;

    public BackNavigationCallback(WebView webView) {
        super(true);
        this.webView = webView;
    }

    @Override
    public void handleOnBackPressed() {
        webView.goBack();
    }
}

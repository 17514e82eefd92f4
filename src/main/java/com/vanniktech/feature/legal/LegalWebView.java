package com.vanniktech.feature.legal;

import android.graphics.Color;
import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class LegalWebView extends WebView {
    public LegalWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Color 0 is fully transparent, so whatever lies behind the view shows until the page
        // paints its own background.
        setBackgroundColor(Color.TRANSPARENT);
        setWebChromeClient(new WebChromeClient());
        // Must stay enabled: LegalWebViewClient recolors every loaded page through a javascript:
        // URL.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        getSettings().setDisplayZoomControls(false);
        BackNavigationCallback backNavigationCallback = new BackNavigationCallback(this);
        BaseActivity activity = ContextUtilsKt.findActivity(context);
        setWebViewClient(new LegalWebViewClient(context, activity, this, backNavigationCallback));
    }
}

/*
 * Shows a PDF file on its own screen. The file path and the title arrive as intent extras. The
 * layout is inflated, its pdf and toolbar views are checked, and the PdfRendererView is then given
 * the file. While the activity is shown the screen stays on, the home button closes the activity,
 * and rendering errors are logged together with the path.
 */
package com.vanniktech.feature.ralvilin;

import android.view.WindowManager;
import app.actionsheet.ThemeUpdater;
import app.actionsheet.BaseActivity;
import app.actionsheet.ActivityHelpers;

import app.ralvilin.RalviLinDependencies;
import app.ralvilin.UnlimitedProductsKt;

import app.theming.ThemingColorScheme;

import app.util.AppWindowUtils;
import app.util.Logger;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.rajat.pdfviewer.PdfRendererView;
import com.vanniktech.ui.LinearLayout;
import com.vanniktech.ui.Toolbar;

import java.io.File;

public final class RalviLinPdfActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without "arg-path" there is nothing to show, so the activity finishes before inflating
        // anything. The value is final because the error callback below reads it.
        final String intentExtra = AppWindowUtils.getIntentExtra(intent, "arg-path");
        if (intentExtra == null) {
            finish();
            return;
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_ralvilin_pdf, null, false);
        // missingId always holds the ID of the view looked up last. If a lookup returns null, the
        // exception at the end names that view: the pdf view is checked first, then the toolbar.
        int missingId = R.id.pdf_view;
        PdfRendererView pdfRendererView = (PdfRendererView) ViewBindings.findChildViewById(inflate, R.id.pdf_view);
        if (pdfRendererView != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbar != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                ThemingColorScheme colorScheme = Logger.get(this).themeColors(this);
                // The inflated root is cast to LinearLayout, so the layout's root must be that
                // type; its background takes the theme's primary color.
                linearLayout.setBackgroundColor(colorScheme.getPrimary());
                setContentView(linearLayout);
                setSupportActionBar(toolbar);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    Intent intent2 = getIntent();
                    // The title comes from the "arg-title" extra, which may be absent;
                    // ThemeUpdater receives whatever getIntentExtra returns.
                    ThemeUpdater.setTitle(actionBar, AppWindowUtils.getIntentExtra(intent2, "arg-title"));
                }
                androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
                // getSupportActionBar() may return null; each action bar setting is guarded on its own.
                if (actionBar2 != null) {
                    actionBar2.setDisplayHomeAsUpEnabled(ActivityHelpers.displayHomeAsUp(this));
                }
                androidx.appcompat.app.ActionBar actionBar3 = getSupportActionBar();
                if (actionBar3 != null) {
                    actionBar3.setHomeAsUpIndicator(ActivityHelpers.homeAsUpIndicator(this));
                }
                AppWindowUtils.applySystemBars(this, null, 3);
                // Only onError does anything; start, progress, page change and success are
                // ignored.
                pdfRendererView.setStatusListener(new PdfRendererView.StatusCallBack() {
                    @Override
                    public final void onPdfLoadSuccess(String str) {
                    }

                    @Override
                    public final void onPdfLoadStart() {
                    }

                    @Override
                    public final void onPdfLoadProgress(int progress, long downloadedBytes, Long totalBytes) {
                    }

                    @Override
                    public final void onPageChanged(int currentPage, int totalPage) {
                    }

                    @Override
                    public final void onError(Throwable error) {
                        RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(RalviLinPdfActivity.this);
                        StringBuilder sb = new StringBuilder("Rendering pdf at ");
                        sb.append(intentExtra);
                        sb.append(" failed");
                        // The message reads "Rendering pdf at <path> failed" and is logged under
                        // tag "PDF" with the throwable, through the logger of the dependencies
                        // from settingsFrom.
                        dependencies.logger.log("PDF", sb.toString(), error);
                    }
                });
                // The listener is set before the file is handed over, so errors raised while
                // loading reach it.
                pdfRendererView.initWithFile(new File(intentExtra));
                return;
            }
        }
        // Reached only when a required view is missing; the message ends with the full resource
        // name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the activity and consumes the event; any other item goes to the
        // superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}

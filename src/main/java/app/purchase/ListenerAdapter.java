package app.purchase;

import android.view.View;

import analytics.AnalyticsDeferredProxy;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;
import breadcrumbs.DisabledBreadcrumbSource;

import checks.NullChecks;

import functions.Consumer;
import functions.Function;

import graphics.InsetValues;

import insets.InsetsListener;
import insets.WindowInsetsWrapper;

import streams.SingleStream;

import app.actionsheet.EdgeToEdgeKt;
import ui.InitialPadding;

/**
 * Adapter whose methods each cast target to the type they expect. Only the method matching the
 * target's real type may be called.
 */
public final class ListenerAdapter implements Function, InsetsListener, Consumer, BreadcrumbSource {
    public final Object target;

    public ListenerAdapter(Object obj) {
        this.target = obj;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        ((ImportResultHandler) this.target).invoke(obj);
    }

    @Override // Function
    public final Object apply(Object obj) {
        NullChecks.checkParameter(obj, "p0");
        ImportResultHandler importResultHandler = (ImportResultHandler) this.target;
        return (SingleStream) importResultHandler.invoke(obj);
    }

    @Override // BreadcrumbSource
    public final void register(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.target;
        // Holds the proxy's lock so the source cannot change between the check and the
        // registration.
        synchronized (proxy) {
            // While the source is disabled, the handler is also kept in pendingHandlers, besides
            // being registered on the current source.
            if (proxy.source instanceof DisabledBreadcrumbSource) {
                proxy.pendingHandlers.add(handler);
            }
            proxy.source.register(handler);
        }
    }

    @Override // InsetsListener
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        NullChecks.checkParameter(view, "view");
        InsetValues systemInsets = EdgeToEdgeKt.getSystemInsets(insets);
        InitialPadding padding = (InitialPadding) this.target;
        // Only left and right padding take the system insets; top and bottom keep their initial
        // values.
        view.setPadding(padding.left + systemInsets.left, padding.top, padding.right + systemInsets.right, padding.bottom);
        // Consumed insets are not passed on to child views.
        return WindowInsetsWrapper.CONSUMED;
    }
}

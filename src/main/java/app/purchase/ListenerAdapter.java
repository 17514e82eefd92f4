/*
 * Wraps one target for three callback interfaces. Consumer and Function forward to an
 * ImportResultHandler, and the insets listener pads a view horizontally from an InsetsHandler's
 * base padding.
 */
package app.purchase;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.reactivex.rxjava3.core.ObservableSource;

import app.actionsheet.EdgeToEdgeKt;
import app.actionsheet.InsetsHandler;

public final class ListenerAdapter implements Function, OnApplyWindowInsetsListener, Consumer {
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
        Intrinsics.checkNotNullParameter(obj, "p0");
        ImportResultHandler importResultHandler = (ImportResultHandler) this.target;
        // The cast holds only for handler kinds whose invoke returns an ObservableSource, such as
        // ImportResultHandler kind 0; a Unit result would fail here.
        return (ObservableSource) importResultHandler.invoke(obj);
    }

    @Override // InsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Insets systemInsets = EdgeToEdgeKt.getSystemInsets(insets);
        InsetsHandler padding = (InsetsHandler) this.target;
        // Only left and right get the system insets added; for example, base left 16 plus a 24
        // side inset gives 40. Returning CONSUMED keeps child views from applying them again.
        view.setPadding(padding.left + systemInsets.left, padding.top, padding.right + systemInsets.right, padding.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}

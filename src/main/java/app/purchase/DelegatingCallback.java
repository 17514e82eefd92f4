/*
 * Adapts one stored target to several callback interfaces. RxJava Consumer, Function and Predicate
 * hand their argument to the target's invoke, and the window-insets listener reads base padding
 * from the target. What first holds depends on which interface is called and, for accept, on kind,
 * so a mismatched pairing fails at the cast.
 */
package app.purchase;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.actionsheet.EdgeToEdgeKt;
import app.actionsheet.InsetsHandler;

import app.billing.UpsellActionHandler;

public final class DelegatingCallback implements Predicate, OnApplyWindowInsetsListener, Function, Consumer {
    public final int kind;
    public final Object first;

    public DelegatingCallback(int i, Object obj) {
        this.kind = i;
        this.first = obj;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Only kind 3 goes to UpsellActionHandler; every other kind, including negatives, goes to
        // ResultHandler.
        switch (this.kind) {
            case 3:
                ((UpsellActionHandler) this.first).invoke(obj);
                return;
            default:
                ((ResultHandler) this.first).invoke(obj);
                return;
        }
    }

    @Override // Function
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        ResultHandler handler = (ResultHandler) this.first;
        return (Pair) handler.invoke(obj);
    }

    @Override // Predicate
    public final boolean test(Object obj) {
        ResultHandler handler = (ResultHandler) this.first;
        Intrinsics.checkNotNullParameter(obj, "p0");
        // Unboxing fails if the handler returns null or a non-Boolean.
        return ((Boolean) handler.invoke(obj)).booleanValue();
    }

    @Override // InsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Insets systemInsets = EdgeToEdgeKt.getSystemInsets(insets);
        Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        Intrinsics.checkNotNullExpressionValue(imeInsets, "getInsets(...)");
        InsetsHandler padding = (InsetsHandler) this.first;
        // Bottom padding adds the larger of the system-bar and keyboard insets, not their sum. For
        // example, a 48 nav bar, a 300 IME and base 16 give 316. The insets are returned
        // unconsumed, so child views still see them.
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom + Math.max(systemInsets.bottom, imeInsets.bottom));
        return insets;
    }
}

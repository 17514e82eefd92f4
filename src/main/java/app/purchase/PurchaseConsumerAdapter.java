/*
 * Wraps one target for three callback interfaces. Consumer and Function forward to a
 * PurchaseConsumer, and the insets listener pads a view from an InsetsHandler's base padding.
 */
package app.purchase;

import android.view.View;

import com.vanniktech.feature.billing.BillingOutcome;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.actionsheet.EdgeToEdgeKt;
import app.actionsheet.InsetsHandler;

public final class PurchaseConsumerAdapter implements Consumer, OnApplyWindowInsetsListener, Function {
    public final Object target;

    public PurchaseConsumerAdapter(Object obj) {
        this.target = obj;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        ((PurchaseConsumer) this.target).invoke(obj);
    }

    @Override // Function
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        ((PurchaseConsumer) this.target).invoke(obj);
        // The invoke result is dropped, and PURCHASED is returned for any input that does not
        // throw.
        return BillingOutcome.PurchaseStatus.PURCHASED;
    }

    @Override // InsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Insets systemInsets = EdgeToEdgeKt.getSystemInsets(insets);
        InsetsHandler padding = (InsetsHandler) this.target;
        // Left, top and right get the system insets added while bottom keeps its base value;
        // CONSUMED keeps child views from re-applying them.
        view.setPadding(padding.left + systemInsets.left, padding.top + systemInsets.top, padding.right + systemInsets.right, padding.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}

package app.actionsheet;

import android.content.Context;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.vanniktech.feature.billing.BillingOutcome;


import app.billing.PurchaseResponseHandler;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback. type picks apply's branch, apply casts target to a Function1, and insets handling casts
 * it to InitialPadding.
 */
public final class DispatchingFactory implements io.reactivex.rxjava3.functions.Function, OnApplyWindowInsetsListener {
    public final int type;
    public final Object target;

    public DispatchingFactory(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            // Type 2 formats through the target function. Every other type runs
            // PurchaseResponseHandler and always reports PURCHASED.
            case 2:
                return (String) ((Function1) this.target).invoke(obj);
            default:
                ((PurchaseResponseHandler) this.target).invoke(obj);
                return BillingOutcome.PurchaseStatus.PURCHASED;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets systemInsets = EdgeToEdgeKt.getSystemInsets(windowInsets);
        InitialPadding padding = (InitialPadding) this.target;
        // Unlike DispatchingListener, top keeps its initial padding while left, right and bottom
        // gain insets, e.g. initial bottom 16 plus inset 48 gives 64.
        view.setPadding(systemInsets.left + padding.left, padding.top, systemInsets.right + padding.right, systemInsets.bottom + padding.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}

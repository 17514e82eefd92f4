package app.actionsheet;

import android.content.Context;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.vanniktech.feature.billing.PurchaseResult;

import java.util.concurrent.Executor;

import app.billing.PurchaseResponseHandler;
import results.ResultFormatter;

/**
 * Shared callback. type picks apply's branch, a casts target to j4.w_2, and insets handling casts
 * it to InitialPadding.
 */
public final class DispatchingFactory implements s7.c_2, j4.d_2, OnApplyWindowInsetsListener {
    public final int type;
    public final Object target;

    public DispatchingFactory(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object a(j4.x_2 container) {
        // The Executor is taken from the container using target as the j4.w_2 key.
        return new G4.e_2(container.a(Context.class), container.a(e4.e_2.class).d(), container.h(G4.f_2.class), container.e(O4.f_2.class),
                (Executor) container.d((j4.w_2) this.target));
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            // Type 2 formats through ResultFormatter. Every other type runs
            // PurchaseResponseHandler and always reports PURCHASED.
            case 2:
                return (String) ((ResultFormatter) this.target).invoke(obj);
            default:
                ((PurchaseResponseHandler) this.target).invoke(obj);
                return PurchaseResult.Status.PURCHASED;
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

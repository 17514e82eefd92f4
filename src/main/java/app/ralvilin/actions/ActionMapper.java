package app.ralvilin.actions;

import kotlin.jvm.internal.Intrinsics;

import com.vanniktech.feature.billing.PriceState;
import com.vanniktech.ralvilin.RalviLinMainActivity;

import Z7.l_2;

import io.reactivex.rxjava3.functions.Function;

/**
 * For kind 0, function must be an ActionFunction of kind 0 that returns Boolean. Any other kind
 * expects kind 2, which returns PriceState.Loaded. A mismatched pairing fails with
 * ClassCastException.
 */
public final class ActionMapper implements Function<Object, Object> {
    public final int kind;
    public final l_2 function;

    public ActionMapper(int kind, l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        l_2 function = this.function;
        switch (kind) {
            case 0:
                int index = RalviLinMainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(input, "p0");
                return (Boolean) ((ActionFunction) function).i(input);
            default:
                Intrinsics.checkNotNullParameter(input, "p0");
                return (PriceState.Loaded) ((ActionFunction) function).i(input);
        }
    }
}

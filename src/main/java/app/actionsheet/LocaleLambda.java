/*
 * Each instance fixes its behaviour through the index given at construction. The argument passed
 * to invoke must match that branch's expected type, or the cast fails with ClassCastException.
 */
package app.actionsheet;

import android.view.View;

import app.adapter.BindLambda;
import app.view.ViewLambda;
import com.vanniktech.feature.languages.LocaleEntryView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three lambdas in one class, chosen by index. Index 2 and above all emit "ralviLinText".
 */
public final class LocaleLambda implements Function1 {
    public final int index;

    public LocaleLambda(int i10) {
        this.index = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z10 = false;
        switch (this.index) {
            case 0:
                Integer num = (Integer) obj;
                // A null Integer throws here rather than comparing false.
                Intrinsics.checkNotNullParameter(num, "it");
                if (num.intValue() == 6) {
                    z10 = true;
                }
                return Boolean.valueOf(z10);
            case 1:
                V4.a_2 adapterScope = (V4.a_2) obj;
                Intrinsics.checkNotNullParameter(adapterScope, "$this$adapterDelegate");
                // The root view is required: null throws NullPointerException with message
                // rootView, and a view that is not a LocaleEntryView fails the cast below.
                View itemView = adapterScope.a;
                if (itemView == null) {
                    throw new NullPointerException("rootView");
                }
                // The row view is wrapped in ViewLambda index 1, then in BindLambda index 0 along
                // with the scope, before being passed to the scope.
                adapterScope.s(new BindLambda(new ViewLambda(1, (LocaleEntryView) itemView), 0, adapterScope));
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) obj;
                Intrinsics.checkNotNullParameter(function1, "emit");
                function1.invoke("ralviLinText");
                return Unit.INSTANCE;
        }
    }
}

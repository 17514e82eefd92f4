/*
 * Packs four one-argument callbacks into one class; the index fixed at construction picks which
 * one runs, and the argument must match that branch's type or the cast fails.
 */
package app.actionsheet;

import com.vanniktech.feature.preferences.ColorPreference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * By index: 0 rejects a null Integer and returns Unit, 1 returns the ColorPreference's toString, 2
 * emits "ralviLinSpecialWord", and anything else emits "ralviLinText".
 */
public final class PreferenceLambda implements Function1 {
    public final int index;

    public PreferenceLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    // Negative indices also land here.
                    Function1 function1 = (Function1) obj;
                    Intrinsics.checkNotNullParameter(function1, "emit");
                    function1.invoke("ralviLinText");
                    return Unit.INSTANCE;
                }
                Function1 function12 = (Function1) obj;
                Intrinsics.checkNotNullParameter(function12, "emit");
                function12.invoke("ralviLinSpecialWord");
                return Unit.INSTANCE;
            }
            // A null preference throws NullPointerException here rather than returning a string.
            return ((ColorPreference) obj).toString();
        }
        // Only the null check has an effect; the value itself is discarded.
        Intrinsics.checkNotNullParameter((Integer) obj, "it");
        return Unit.INSTANCE;
    }
}

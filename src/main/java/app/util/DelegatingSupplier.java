/*
 * A Function0 whose kind decides what invoke does. Kind 0 treats target as a LazyHolder and
 * returns the result of initializing its store. Any other kind treats target as a
 * ComponentActivity, reports it fully drawn and returns null.
 */
package app.util;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public DelegatingSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return ((LazyHolder) target).getStore().initialize();
        }
        int ignored = ComponentActivity.V;
        ((ComponentActivity) target).reportFullyDrawn();
        return null;
    }
}

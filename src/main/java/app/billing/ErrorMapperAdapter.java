/*
 * Adapts a Kotlin function to an RxJava Function, with source choosing the cast. Source 0 calls a
 * PurchaseLauncher and returns its SingleSource, as SubscriptionPurchaseFlow uses it; any other
 * value calls a TextMapper and returns a RalviLinText.
 */
package app.billing;

import app.reader.TextMapper;
import app.selection.PurchaseLauncher;
import app.ralvilin.RalviLinText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class ErrorMapperAdapter implements Function {
    public final int source;
    public final Function1 target;

    public ErrorMapperAdapter(int source, Function1 target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.target;
        switch (this.source) {
            case 0:
                // A null input fails this check before the target runs.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.rxjava3.core.SingleSource) ((PurchaseLauncher) function1).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (RalviLinText) ((TextMapper) function1).invoke(obj);
        }
    }
}

package app.purchase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bound function reference. receiver must be a SingleEmitter. A null Throwable fails
 * checkNotNullParameter before onError is reached.
 */
public final class ErrorCallbackFunction
extends FunctionReferenceImpl
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Throwable) object;
        Intrinsics.checkNotNullParameter(throwable, "p0");
        ((io.reactivex.rxjava3.core.SingleEmitter) this.receiver).onError(throwable);
        return Unit.INSTANCE;
    }

    /**
     * Arguments go straight to FunctionReferenceImpl. BillingFlowLauncher passes arity 1 with the
     * emitter as receiver.
     */
    public ErrorCallbackFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

package com.vanniktech.feature.billing;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class SubscriptionSupportCheck implements Function0 {
    /** The bound receiver (a z6.f_2). */
    public final Object E;

    public SubscriptionSupportCheck(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.E = receiver;
    }

    @Override
    public final Object invoke() {
        return ((z6.f_2) this.E).a();
    }
}

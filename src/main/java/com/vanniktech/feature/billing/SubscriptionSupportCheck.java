package com.vanniktech.feature.billing;

import a8.j_2;

public final class SubscriptionSupportCheck extends j_2 implements Z7.a_2 {
    public SubscriptionSupportCheck(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return ((z6.f_2) this.E).a();
    }
}

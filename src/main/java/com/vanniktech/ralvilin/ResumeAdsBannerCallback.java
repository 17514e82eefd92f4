/*
 * A Kotlin function reference with no arguments. When invoked, it calls onResumeAdsBanner on the
 * RalviLinMainActivity held as its receiver and returns Unit.
 */
package com.vanniktech.ralvilin;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

public final class ResumeAdsBannerCallback extends FunctionReferenceImpl implements Function0 {

    @Override
    public final Object invoke() {
        RalviLinMainActivity activity = (RalviLinMainActivity) receiver;
        activity.onResumeAdsBanner();
        return Unit.INSTANCE;
    }

    /**
     * The arguments pass straight to FunctionReferenceImpl; invoke casts the receiver, so it must
     * be the activity.
     */
    public ResumeAdsBannerCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

package com.vanniktech.ralvilin;

import K7.A_2;

import a8.j_2;
import kotlin.jvm.functions.Function0;

/**
 * Callable wrapper around onResumeAdsBanner, passed to the upsale dialog consumer in onCreate.
 */
public final class ResumeAdsBannerCallback extends j_2 implements Function0 {

    @Override
    public final Object invoke() {
        RalviLinMainActivity activity = (RalviLinMainActivity) E;
        int index = RalviLinMainActivity.defaultIndex;
        activity.onResumeAdsBanner();
        return A_2.a;
    }

    public ResumeAdsBannerCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

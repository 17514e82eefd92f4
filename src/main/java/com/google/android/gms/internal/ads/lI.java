/*
 * Provider that builds a new kI on each call to b, taking seven of its eight constructor arguments
 * from the held providers and making the eighth, a qJ, itself. The C10 fields are read directly
 * through their a field, while each A10 field is asked for a value through b() on every call.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class lI implements B10 {
    public final C10 a;
    public final A10 b;
    public final C10 c;
    public final C10 d;
    public final A10 e;
    public final A10 f;
    public final A10 g;

    public lI(C10 contextProvider, A10 executorProvider, C10 queueProvider, C10 schedulerProvider, A10 configProvider, A10 eventProvider, A10 storageProvider) {
        this.a = contextProvider;
        this.b = executorProvider;
        this.c = queueProvider;
        this.d = schedulerProvider;
        this.e = configProvider;
        this.f = eventProvider;
        this.g = storageProvider;
    }

    @Override
    public final Object b() {
        // Each cast must match what its provider holds, or b throws ClassCastException.
        Context context = (Context) this.a.a;
        Executor executor = (Executor) this.b.b();
        z2.v1 v1Value = (z2.v1) this.c.a;
        ao aoValue = (ao) this.d.a;
        zE zeValue = (zE) this.e.b();
        BE be = (BE) this.f.b();
        // qJ comes from no provider, so each kI gets its own new instance.
        qJ qjValue = new qJ();
        Yt yt = (Yt) this.g.b();
        return new kI(context, executor, v1Value, aoValue, zeValue, be, qjValue, yt);
    }
}

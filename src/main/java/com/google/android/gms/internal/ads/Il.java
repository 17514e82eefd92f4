/*
 * Runnable that picks one of four actions by the kind code D given at construction, and casts
 * payload E to the type that action needs, so kind and payload must match or run throws
 * ClassCastException. Kind 0 reschedules a delayed task, kind 1 calls g on a held Tl, kind 2
 * detaches a binder death link, and any other kind resets a queue field and calls o.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.IInterface;

public final class Il implements Runnable {
    public final int D;
    public final Object E;

    public Il(int kind, Object payload) {
        this.D = kind;
        this.E = payload;
    }

    @Override
    public final void run() {
        switch (this.D) {
            case 0:
                Ol ol = (Ol) this.E;
                Tl tl = ol.S;
                if (tl != null) {
                    J2.d0_2 delayedTask = tl.H;
                    // E is reset before reposting, and removeCallbacks drops any pending copy
                    // first, so only one delayed run stays queued, 250 ms from now.
                    delayedTask.E = false;
                    Handler handler = C2.x0.l;
                    handler.removeCallbacks(delayedTask);
                    handler.postDelayed(delayedTask, 250L);
                    handler.post(new t_2(2, tl));
                    return;
                }
                return;
            case 1:
                nm source = (nm) this.E;
                Tl tl2 = source.I;
                if (tl2 != null) {
                    tl2.g();
                    return;
                }
                return;
            case 2:
                DO connection = (DO) this.E;
                EO eo = connection.a;
                eo.c.c("unlinkToDeath");
                IInterface iInterface = eo.j;
                // getClass only forces a NullPointerException when j is null, before asBinder is
                // reached.
                iInterface.getClass();
                iInterface.asBinder().unlinkToDeath(eo.h, 0);
                // j and f are reset only after the unlink returns; if asBinder or unlinkToDeath
                // throws, they keep their old values.
                eo.j = null;
                eo.f = false;
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here.
                app.measurement.V1_2 owner = (app.measurement.V1_2) this.E;
                app.measurement.W1_2 taskQueue = owner.c;
                // d is cleared before o() runs, so o never sees the previous value.
                taskQueue.d = null;
                taskQueue.o();
                return;
        }
    }
}

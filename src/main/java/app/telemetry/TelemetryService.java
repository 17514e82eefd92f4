/*
 * Subclass of f_2 that reports fixed values: the service interface descriptor from x and the start
 * action from y. It returns an empty Bundle from u and a TelemetryBinderProxy built from the
 * binder in r.
 */
package app.telemetry;

import V2.f_2;
import V2.p_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryService extends f_2 {
    public final p_2 options;

    public TelemetryService(Context context, Looper looper, V2.c_2 options, p_2 apiOptions, T2.d_2.a_2 connectionCallbacks, T2.d_2.b_2 connectionFailedListener) {
        super(context, looper, 270, options, connectionCallbacks, connectionFailedListener);
        this.options = apiOptions;
    }

    @Override
    public final int g() {
        return 203400000;
    }

    @Override
    public final IInterface r(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // A local interface that is already a TelemetryBinderProxy is reused. Anything else,
            // including null for a remote binder, leads to a new proxy around the raw binder.
            return queryLocalInterface instanceof TelemetryBinderProxy ? (TelemetryBinderProxy) queryLocalInterface
                    : new TelemetryBinderProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
        }
    }

    @Override
    public final S2.d_2[] t() {
        return f3.f_2.b;
    }

    @Override
    public final Bundle u() {
        p_2 obj = this.options;
        // getClass throws NullPointerException when options is null, so a missing options object
        // fails here. The returned Bundle never carries option data.
        obj.getClass();
        return new Bundle();
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String y() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean z() {
        return true;
    }
}

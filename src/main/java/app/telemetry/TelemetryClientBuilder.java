/*
 * Builder whose b casts the options object to p_2 and returns a new TelemetryService with the
 * given context, looper, settings and callbacks.
 */
package app.telemetry;

import V2.p_2;

import android.content.Context;
import android.os.Looper;

public final class TelemetryClientBuilder extends T2.a_2.a_3 {
    @Override
    public final T2.a_2.e_2 b(Context context, Looper looper, V2.c_2 clientSettings, Object optionsObject, T2.d_2.a_2 connectionCallbacks, T2.d_2.b_2 connectionFailedListener) {
        p_2 options = (p_2) optionsObject;
        return new TelemetryService(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
    }
}

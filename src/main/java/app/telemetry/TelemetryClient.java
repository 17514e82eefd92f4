/*
 * API pairs a fixed name with a TelemetryClientBuilder, whose b creates TelemetryService
 * instances; the constructor only forwards its arguments.
 */
package app.telemetry;

import android.content.Context;

public final class TelemetryClient extends T2.c_2 {
    public static final T2.a_2 API = new T2.a_2(
            "ClientTelemetry.API",
            new TelemetryClientBuilder(),
            new T2.a_2.f_2());

    public TelemetryClient(Context context, T2.a_2 api, T2.a_2.c_2 options, T2.c_2.a_2 settings) {
        super(context, api, options, settings);
    }
}

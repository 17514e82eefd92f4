/*
 * Only forwards the binder and its interface descriptor string to the superclass constructor.
 */
package app.telemetry;

import android.os.IBinder;

public final class TelemetryBinderProxy extends f3.a_2 {
    public TelemetryBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}

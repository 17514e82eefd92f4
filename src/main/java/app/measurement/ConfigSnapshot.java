/*
 * Captures a measurement configuration when it is built: it keeps the application context and
 * session id, and, when a remote config object is given, copies seven of its values plus a
 * data-collection default read from its bundle into public fields that callers may later change.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class ConfigSnapshot {
    public final Context context;
    public final Long sessionId;
    public com.google.android.gms.internal.measurement.d0_2 remoteConfig;
    public String appId;
    public String appInstanceId;
    public String appName;
    public long firstOpenTime;
    public boolean enabled = true;
    public String packageName;
    public Boolean dataCollectionDefaultEnabled;

    @VisibleForTesting
    public ConfigSnapshot(Context context, com.google.android.gms.internal.measurement.d0_2 remoteConfig, Long sessionId) {
        common.Checks.checkNotNull(context);
        // The application context is stored in place of the one passed in, and both are handed to
        // the not-null check.
        Context applicationContext = context.getApplicationContext();
        common.Checks.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.sessionId = sessionId;
        // With a null config every copied field keeps its default: enabled stays true,
        // firstOpenTime stays 0, and the strings and dataCollectionDefaultEnabled stay null.
        if (remoteConfig != null) {
            this.remoteConfig = remoteConfig;
            appId = remoteConfig.I;
            appInstanceId = remoteConfig.H;
            appName = remoteConfig.G;
            enabled = remoteConfig.F;
            firstOpenTime = remoteConfig.E;
            packageName = remoteConfig.K;
            BaseBundle bundle = remoteConfig.J;
            // No bundle leaves dataCollectionDefaultEnabled null; a bundle without the key yields
            // true.
            if (bundle != null) {
                dataCollectionDefaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}

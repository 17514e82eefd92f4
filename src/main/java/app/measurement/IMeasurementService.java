/*
 * Declares the remote interface of the measurement service: queries for user properties,
 * conditional user properties and the app instance id; calls that log and record events, set user
 * properties and consent, and clear conditional properties; and calls that register an app, fetch
 * its app id, reset data or end a session. Most take a RequestInfo, and packBatch returns a byte
 * array for one event and app id.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMeasurementService extends IInterface {
    List getUserProperties(String appId, String origin, String propertyName);

    void recordEvent(long timestamp, String name, String origin, String appId);

    List getUserPropertiesFiltered(String origin, String propertyName, boolean includeInternal, RequestInfo requestInfo);

    List getConditionalUserProperties(String origin, String propertyName, RequestInfo requestInfo);

    String getAppInstanceId(RequestInfo requestInfo);

    void setConsent(Bundle bundle, RequestInfo requestInfo);

    byte[] packBatch(AppEvent event, String appId);

    void resetAnalyticsData(RequestInfo requestInfo);

    void setUserProperty(UserProperty property, RequestInfo requestInfo);

    void clearConditionalUserProperty(ConditionalUserProperty property, RequestInfo requestInfo);

    void logEvent(AppEvent event, RequestInfo requestInfo);

    void registerApp(RequestInfo requestInfo);

    void getGmpAppId(RequestInfo requestInfo);

    List getUserPropertiesByName(String appId, String origin, String propertyName, boolean includeInternal);

    void endSession(RequestInfo requestInfo);
}

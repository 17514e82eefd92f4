/*
 * Adapts the Measurement interface onto an M0_2 instance held in delegate. Logging and setter
 * calls wrap their arguments, together with delegate, in a command object and hand it to
 * delegate.b, returning nothing. The list, map, count and time queries return delegate.f, g, c and
 * d directly. The four string getters each create a fresh P_2 and pass it inside a command to
 * delegate.b. They then read it back through callback.e0 and P_2.n0 with String.class, and cast
 * the result to String.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.M0_2;
import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.f0;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.List;
import java.util.Map;

import app.measurement.Measurement;

/**
 * Forwards the measurement calls to the internal measurement client.
 */
public final class AnalyticsBridge implements Measurement {
   public final M0_2 delegate;

   /**
    * The constructor stores internalApi as is, and every method afterwards calls through it. A
    * null argument therefore makes the first call throw NullPointerException.
    */
   public AnalyticsBridge(M0_2 internalApi) {
      this.delegate = internalApi;
   }

   @Override public void logEvent(String origin, String name, Bundle params) {
      delegate.b(new g0_2(delegate, origin, name, params));
   }

   @Override public void setConditionalUserProperty(Bundle bundle) {
      delegate.b(new f0(delegate, bundle));
   }

   @Override public void setEventParams(String origin, String name, Bundle params) {
      delegate.b(new z0_2(delegate, origin, name, params));
   }

   @Override
   public List getConditionalUserProperties(String origin, String name) {
      return delegate.f(origin, name);
   }

   @Override
   public Map getUserProperties(String origin, String name, boolean includeInternal) {
      return delegate.g(origin, name, includeInternal);
   }

   @Override public int getEventCount(String eventName) {
      return delegate.c(eventName);
   }

   @Override public long getCurrentTime() {
      return delegate.d();
   }

   @Override public String getAppInstanceId() {
      P_2 callback = new P_2();
      delegate.b(new s0_2(delegate, callback));
      // The argument to e0 differs per getter: 500L here and in getGmpAppId and
      // getCurrentScreenName, 50L in getAppId.
      return (String) P_2.n0(callback.e0(500L), String.class);
   }

   @Override public String getGmpAppId() {
      P_2 callback = new P_2();
      delegate.b(new o0_2(delegate, callback));
      return (String) P_2.n0(callback.e0(500L), String.class);
   }

   @Override public void setUserId(String id) {
      delegate.b(new l0_2(delegate, id));
   }

   @Override public void setPreviousScreen(String screenName) {
      delegate.b(new m0_2(delegate, screenName));
   }

   @Override public String getCurrentScreenName() {
      P_2 callback = new P_2();
      delegate.b(new r0_2(delegate, callback));
      return (String) P_2.n0(callback.e0(500L), String.class);
   }

   @Override public String getAppId() {
      P_2 callback = new P_2();
      delegate.b(new p0_2(delegate, callback));
      return (String) P_2.n0(callback.e0(50L), String.class);
   }
}

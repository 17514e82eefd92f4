/*
 * Serializes a named event and its Bundle of parameters into a JSON string and forwards it, with a
 * "$A$:" prefix, to the handler stored by a(...). The handler field is the only state. Events
 * passed to b(...) before any handler is set are dropped without notice.
 */
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import files.FileStore;

public final class FirebaseBreadcrumbReceiver implements n4.b_2, o4.b_2 {
   public o4.a_2 listener;

   /**
    * Copies every Bundle key and value into a nested "parameters" object beside "name"; for
    * example, name "x" with key k=1 yields name "x" and parameters {k:1}.
    */
   public static String eventToJson(String name, Bundle parameters) throws JSONException {
      JSONObject json = new JSONObject();
      JSONObject paramsJson = new JSONObject();
      Iterator keys = parameters.keySet().iterator();

      while(keys.hasNext()) {
         Object next = keys.next();
         String key = (String)next;
         paramsJson.put(key, parameters.get(key));
      }

      json.put("name", name);
      json.put("parameters", paramsJson);
      String result = json.toString();
      return result;
   }

   @Override
   public final void a(o4.a_2 handler) {
      this.listener = handler;
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Registered Firebase FileStore event receiver for breadcrumbs", (Throwable)null);
      }

   }

   @Override
   public final void b(String name, Bundle parameters) {
      // Reads the field once so the null check and the call use the same handler.
      o4.a_2 current = this.listener;
      if (current != null) {
         try {
            current.a("$A$:" + eventToJson(name, parameters));
         } catch (JSONException e) {
            // A serialization failure only logs a warning, and the event is dropped.
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase FileStore event to breadcrumb.", (Throwable)null);
         }

      }
   }
}

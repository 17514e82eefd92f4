/*
 * A lazily created, process-wide singleton holding subjects keyed by permission name. from is
 * synchronized so two threads can't build two instances. It keeps the application context, not the
 * caller's, so the instance doesn't hold on to an activity. Later calls ignore their context
 * argument.
 */
package permission;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The pending permission requests of the app: per permission, the subject that gets its result
 * from com.vanniktech.rxpermission.ShadowActivity.
 */
public final class PermissionRegistry {
  private static PermissionRegistry instance;

  public final Map<String, PublishSubject<PermissionResult>> subjects = new HashMap<>();
  private final Context context;

  private PermissionRegistry(Context context) {
    this.context = context;
  }

  public static synchronized PermissionRegistry from(Context context) {
    if (instance == null) {
      instance = new PermissionRegistry(context.getApplicationContext());
    }
    return instance;
  }
}

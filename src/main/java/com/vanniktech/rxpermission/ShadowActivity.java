/*
 * Runs runtime permission requests in an activity that finishes without a transition, and turns
 * each answer into a PermissionResult for the subject waiting on that permission. The permission
 * names arrive as the "permissions" string array extra, either in the launch intent or in a later
 * intent. Rationale flags are taken just before the request and compared with fresh ones in the
 * result callback. Each matched subject is removed from the application's PermissionRegistry, gets
 * one result and completes, and then the activity finishes.
 */
package com.vanniktech.rxpermission;

import android.content.pm.PackageManager;
import android.os.Build;
import io.reactivex.rxjava3.subjects.PublishSubject;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import permission.Permission;
import permission.PermissionRegistry;
import permission.PermissionResult;

/**
 * Invisible {@link Activity} that requests permissions and reports the results to the {@link PermissionRegistry}.
 */
@TargetApi(Build.VERSION_CODES.M)
public final class ShadowActivity extends Activity {
  /**
   * Only results carrying this code are handled; results with any other request code are ignored.
   */
  private static final int REQUEST_CODE = 42;

  /**
   * Rationale flags from just before the last request, in the same order as the permissions array
   * that was requested.
   */
  public boolean[] rationales;

  @Override public final void onCreate(final Bundle state) {
    super.onCreate(state);
    // A non-null state means the activity was recreated and the original request is gone. The
    // pending subjects are cleared without a result, and the activity closes.
    if (state != null) {
      PermissionRegistry.from(this).subjects.clear();
      finish();
      return;
    }

    // Without the extra, nothing is requested here.
    final String[] permissions = getIntent().getStringArrayExtra("permissions");
    if (permissions != null) {
      final boolean[] rationales = new boolean[permissions.length];
      for (int i = 0; i < permissions.length; i++) {
        rationales[i] = shouldShowRequestPermissionRationale(permissions[i]);
      }
      this.rationales = rationales;
      requestPermissions(permissions, REQUEST_CODE);
    }
  }

  @Override public final void onNewIntent(final Intent intent) {
    // A later intent while this activity is alive starts a new request and replaces the stored
    // rationale flags with ones for the new array.
    final String[] permissions = intent.getStringArrayExtra("permissions");
    if (permissions != null) {
      final boolean[] rationales = new boolean[permissions.length];
      for (int i = 0; i < permissions.length; i++) {
        rationales[i] = shouldShowRequestPermissionRationale(permissions[i]);
      }
      this.rationales = rationales;
      requestPermissions(permissions, REQUEST_CODE);
    }
  }

  @Override public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
    if (requestCode != REQUEST_CODE) {
      return;
    }

    // The flags are read again after the user answered, because the platform updates them as a
    // result of that decision.
    final boolean[] currentRationales = new boolean[permissions.length];
    for (int i = 0; i < permissions.length; i++) {
      currentRationales[i] = shouldShowRequestPermissionRationale(permissions[i]);
    }

    final PermissionRegistry registry = PermissionRegistry.from(getApplication());
    final boolean[] previousRationales = rationales;
    for (int i = 0; i < permissions.length; i++) {
      final String permission = permissions[i];
      // Removing the subject means a permission listed twice, or one no longer awaited, gets no
      // second emission.
      final PublishSubject subject = (PublishSubject) registry.subjects.remove(permission);
      if (subject != null) {
        // A grant always gives GRANTED. For a denial, a first request denied for good reads false
        // before and false after, which gives DENIED_NOT_SHOWN. A first denial that still allows
        // asking again reads false and then true, which gives DENIED.
        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
          subject.onNext(new PermissionResult(permission, Permission.PermissionState.GRANTED));
        } else if (!previousRationales[i] && !currentRationales[i]) {
          // Denied without a rationale before or after the request.
          subject.onNext(new PermissionResult(permission, Permission.PermissionState.DENIED_NOT_SHOWN));
        } else {
          subject.onNext(new PermissionResult(permission, Permission.PermissionState.DENIED));
        }
        subject.onComplete();
      }
    }
    // The activity finishes after every handled result, whether or not any subject was found.
    finish();
  }

  @Override public final void finish() {
    super.finish();
    // Remove transition animation.
    overridePendingTransition(0, 0);
  }
}

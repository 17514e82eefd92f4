/*
 * Static helpers the main screen calls from Java: bottom navigation setup, package info lookup
 * across API levels, string extras and system bar coloring. None of them keeps state; each works
 * only on what it is passed.
 */
package core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import app.actionsheet.BaseActivity;
import com.google.android.material.navigation.NavigationBarView;

/** Android helpers of the main screen. */
public final class AndroidExtensions {
  private AndroidExtensions() {}

  /**
   * Prepares a bottom navigation whose items the caller adds next: labels always shown, and the
   * item with {@code selectedItemId} selected once it is added.
   */
  public static void setUp(BaseActivity activity, NavigationBarView bottomNavigation, int selectedItemId) {
    bottomNavigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
    // post runs the selection after the current message, by which time the caller has added the
    // menu items. Checking right away would find none.
    bottomNavigation.post(() -> {
      // An id with no matching item is skipped quietly instead of throwing.
      if (bottomNavigation.getMenu().findItem(selectedItemId) != null) {
        bottomNavigation.getMenu().findItem(selectedItemId).setChecked(true);
      }
    });
  }

  /** This app's package info. */
  @SuppressWarnings("deprecation")
  public static PackageInfo packageInfo(Context context) {
    try {
      // API 33 added the PackageInfoFlags overload and deprecated the int overload, which older
      // devices still need.
      if (Build.VERSION.SDK_INT >= 33) {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
      }
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // Looking up the app's own package should always succeed, so the checked exception is
      // rethrown as an unchecked one.
      throw new IllegalStateException(e);
    }
  }

  public static String getStringExtraOrNull(Intent intent, String name) {
    // getStringExtra yields null both when the extra is absent and when it holds a value that is
    // not a String.
    return intent.getStringExtra(name);
  }

  /** The string extra, or null (the editor reads its text id with it). */
  public static String stringExtra(Intent intent, String name) {
    return getStringExtraOrNull(intent, name);
  }

  /** Colors the status and navigation bars (AppWindowUtils.applySystemBars). */
  public static void applySystemBars(BaseActivity activity, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation, int flags) {
    app.util.AppWindowUtils.applySystemBars(activity, bottomNavigation, flags);
  }
}

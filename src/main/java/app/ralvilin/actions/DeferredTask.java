/*
 * Runs one of three deferred jobs chosen by kind: showing the rating prompt with the reader store,
 * handing stored app locales to the platform locale manager on Android 13 and later, or calling
 * c(false) on the target. The locale job is guarded by the enabled state of the
 * AppLocalesMetadataHolderService component, which the job enables at its end. Once that component
 * is enabled, later runs skip the hand-over.
 */
package app.ralvilin.actions;

import app.ralvilin.UnlimitedProductsKt;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import com.vanniktech.ralvilin.RalviLinMainActivity;

import m.d0_2;
import app.util.RatingPrompt;

/**
 * Kind 0 expects a RalviLinMainActivity, kind 1 expects a Context, and any other kind expects
 * a d0_2. A target of the wrong type throws ClassCastException.
 */
public final class DeferredTask implements Runnable {
  public final int kind; public final Object target;

  public DeferredTask(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
          case 0:
    {
      int idx = RalviLinMainActivity.defaultIndex;  RalviLinMainActivity activity = (RalviLinMainActivity) target;
      RatingPrompt.show(UnlimitedProductsKt.settingsFrom(activity).readerStore, activity, null);
      return;
    }
      case 1:
    {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 33) {
        Context context = (Context) target;
        ComponentName name = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
        // Enabling the component at the end of this block makes this check fail on later runs, so
        // the hand-over is a one-time step.
        if (context.getPackageManager().getComponentEnabledSetting(name) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
          y0.f_2 locales;
          if (sdkInt >= 33) {
            Object platformLocales = f.g.i();
            if (platformLocales != null) {
              LocaleList list = f.g.b_2.a(platformLocales);
              locales = new y0.f_2(new y0.i_2(list));
            } else {
              locales = y0.f_2.b;
            }
          } else {
            locales = f.g.F;
            if (locales == null) {
              locales = y0.f_2.b;
            }
          }
          // Hand the stored app locales over to the system locale manager once.
          if (locales.a.isEmpty()) {
            String storedLocales = r0.f_2.b(context);
            // "locale" is the name of Android's LocaleManager system service. A null service skips
            // the hand-over, but the component is still enabled below.
            Object systemService = context.getSystemService("locale");
            if (systemService != null) {
              f.g.b_2.b(systemService, f.g.a_2.a(storedLocales));
            }
          }
          context.getPackageManager().setComponentEnabledSetting(
              name,
              PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
              PackageManager.DONT_KILL_APP
          );
        }
      }
      // Set on every pass through kind 1, including devices below Android 13 where the locale
      // block is skipped.
      f.g.I = true;
      return;
    }
      default:
        ((d0_2) target).c(false);
        return;
    }
  }
}

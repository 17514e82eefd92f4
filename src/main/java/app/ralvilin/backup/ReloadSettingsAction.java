package app.ralvilin.backup;

import K7.A_2;

import com.vanniktech.speedreading.RalviLinSettingsActivity;

import app.util.AppWindowUtils;

public final class ReloadSettingsAction implements Z7.a_2 {
  public final boolean enabled;
  public final RalviLinSettingsActivity activity;

  public ReloadSettingsAction(boolean enabled, RalviLinSettingsActivity activity) {
    this.enabled = enabled;
    this.activity = activity;
  }

  @Override
  public final Object a() {
    // Restarts the app only when enabled; otherwise the action does nothing at all.
    if (enabled) {
      AppWindowUtils.restartApp(activity);
    }

    return A_2.a;
  }
}

/*
 * Acts as a callback with no arguments that restarts the app through AppWindowUtils when it was
 * built with enabled true, does nothing otherwise, and returns Unit either way.
 */
package app.ralvilin.backup;

import kotlin.Unit;

import com.vanniktech.speedreading.RalviLinSettingsActivity;

import app.util.AppWindowUtils;
import kotlin.jvm.functions.Function0;

public final class ReloadSettingsAction implements Function0 {
  public final boolean enabled;
  public final RalviLinSettingsActivity activity;

  public ReloadSettingsAction(boolean enabled, RalviLinSettingsActivity activity) {
    this.enabled = enabled;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    if (enabled) {
      AppWindowUtils.restartApp(activity);
    }

    return Unit.INSTANCE;
  }
}

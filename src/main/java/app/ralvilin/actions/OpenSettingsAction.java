/*
 * Opens the settings screen with the animation-type extra set to 1, then applies the modal
 * activity transition on the calling main activity.
 */
package app.ralvilin.actions;

import app.actionsheet.ActivityHelpers;
import app.actionsheet.AnimationType;

import android.content.Intent;

import com.vanniktech.ralvilin.RalviLinMainActivity;
import com.vanniktech.speedreading.RalviLinSettingsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenSettingsAction implements Function0 {
  public final RalviLinMainActivity activity;

  public OpenSettingsAction(RalviLinMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {

    RalviLinMainActivity activity = this.activity;
    AnimationType animationType = AnimationType.MODALLY;
    // Passing null for the options bundle starts the activity with no extra launch options.
    activity.startActivity(new Intent(activity, RalviLinSettingsActivity.class).putExtra("arg-ui-animation-type", 1), null);
    ActivityHelpers.applyActivityTransition(activity, animationType);  return Unit.INSTANCE;
  }
}

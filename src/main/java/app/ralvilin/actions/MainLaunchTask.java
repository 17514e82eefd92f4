/*
 * Saves a colour built from the picked sequence value into the preferences store, then relaunches
 * the main activity. The write comes before startActivity, so the colour is stored by the time the
 * main activity is launched.
 */
package app.ralvilin.actions;

import app.actionsheet.ColorMath;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.UnlimitedProductsKt;

import android.content.Context;
import android.content.Intent;

import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MainLaunchTask implements Function0 {
  /**
   * sequence is passed unchanged to ColorMath, and activity serves only as the Context.
   */
  public final ColorPreferencePickerActivity activity; public final int sequence;

  public MainLaunchTask(ColorPreferencePickerActivity activity, int sequence) {
    this.activity = activity;
    this.sequence = sequence;
  }

  @Override
  public final Object invoke() {

    Context context = activity;  RalviLinDependencies settings = UnlimitedProductsKt.settingsFrom(context);
    ColorMath colorMath = new ColorMath(sequence);
    settings.preferencesStore.setColor(colorMath);
    // Restart the main screen on a new, cleared task.
    Intent intent = new Intent(context, RalviLinMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
    // The returned Disposable wraps an empty runnable, so disposing it does nothing.
    return Disposable.fromRunnable(Functions.EMPTY_RUNNABLE);}
}

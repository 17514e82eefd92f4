/*
 * Steps the main view flipper back one child, then posts a RatingPromptTask to the main looper to
 * run one second later. ReaderBindingAction runs this when a reading session completes.
 */
package app.ralvilin.actions;

import android.os.Handler;
import android.os.Looper;

import databinding.ActivitySpeedReadingMainBinding;

import com.vanniktech.ralvilin.RalviLinMainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DelayedRefreshAction implements Function0 {
  public final RalviLinMainActivity activity;

  public DelayedRefreshAction(RalviLinMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    ActivitySpeedReadingMainBinding binding = activity.binding;
    // binding is a late-initialised property; reading it before it is set throws
    // UninitializedPropertyAccessException.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.ralviLinViewFlipper.showPrevious();
    new Handler(Looper.getMainLooper()).postDelayed(new RatingPromptTask(activity), 1000L);
    return Unit.INSTANCE;
  }
}

/*
 * Each run rebuilds the dependencies from the activity via settingsFrom and passes them, with the
 * activity and a null third argument, to RatingPrompt.show.
 */
package app.ralvilin.actions;

import app.ralvilin.UnlimitedProductsKt;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import app.util.RatingPrompt;

/**
 * Runs a second after a reading ends: the rating-prompt step on the rating store.
 */
public final class RatingPromptTask implements Runnable {
  public final RalviLinMainActivity activity;

  public RatingPromptTask(RalviLinMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RatingPrompt.show(UnlimitedProductsKt.settingsFrom(activity), activity, null);
  }
}

/*
 * Takes a new words-per-minute value from the insertion view, saves it to the settings and shows
 * it in the view's wordsPerMinuteText label.
 */
package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsertionCountListener implements Function1 {
   public final RalviLinSettings settings;
   public final RalviLinInsertionView view;

   public InsertionCountListener(RalviLinSettings ralviLinSettings, RalviLinInsertionView ralviLinInsertionView) {
      this.settings = ralviLinSettings;
      this.view = ralviLinInsertionView;
   }

   @Override
   public final Object invoke(Object obj) {
      Integer value = (Integer) obj;
      this.settings.setWordsPerMinute2(value.intValue());
      // The Integer itself is the format argument, so a value of 300 is both stored as 300 and
      // placed into the string's placeholder.
      this.view.binding.wordsPerMinuteText.setText(this.view.getContext().getString(R.string.speed_reading_words_per_minute, value));
      return Unit.INSTANCE;
   }
}

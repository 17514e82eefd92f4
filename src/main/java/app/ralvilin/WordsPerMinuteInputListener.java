/*
 * Turns the dialog's entry into a seek-bar position: the text is cast to String and converted by
 * the SeekBarProgressConfiguration held in dependencies.lazyTextSource.
 */
package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the text entered in the words-per-minute dialog and moves the seek bar to the position
 * that lazyTextSource maps it to.
 */
public final class WordsPerMinuteInputListener implements Function1 {
   public final RalviLinDependencies dependencies;
   public final RalviLinInsertionView view;

   public WordsPerMinuteInputListener(RalviLinInsertionView view, RalviLinDependencies dependencies) {
      this.view = view;
      this.dependencies = dependencies;
   }

   @Override
   public final Object invoke(Object obj) {
      String it = (String) obj;
      RalviLinInsertionView ralviLinInsertionView = this.view;
      // getValue builds the lazy configuration on first use and returns the same one after that.
      ralviLinInsertionView.binding.wordsPerMinuteSeekBar.setProgress(((SeekBarProgressConfiguration) ((kotlin.Lazy) dependencies.lazyTextSource).getValue()).parseProgress(it));
      return Unit.INSTANCE;
   }
}

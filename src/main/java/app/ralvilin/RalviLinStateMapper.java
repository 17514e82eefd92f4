package app.ralvilin;

import android.content.Context;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import java.util.List;

import ralvilin.RalviLinContextHolder;

import kotlin.jvm.functions.Function1;

/**
 * Turns a RalviLinText and the current state of the insertion view's controls into a
 * RalviLinRequest.
 */
public final class RalviLinStateMapper implements Function1 {
   public final RalviLinInsertionView view;

   public RalviLinStateMapper(RalviLinInsertionView ralviLinInsertionView) {
      this.view = ralviLinInsertionView;
   }

   @Override
   public final Object invoke(Object obj) {
      RalviLinText ralviLinText = (RalviLinText) obj;
      RalviLinInsertionView ralviLinInsertionView = this.view;
      Context context = ralviLinInsertionView.getContext();
      SeekBarProgressConfiguration seekBarProgressConfiguration = (SeekBarProgressConfiguration) ((kotlin.Lazy) RalviLinContextHolder.get(context).lazyNumberOfWords).getValue();
      int progress = ralviLinInsertionView.binding.numberOfWordsSeekBar.getProgress();
      // Seek bar progress p maps to p + 1, so progress 0 means one word. Words per minute uses the
      // same offset below.
      int numberOfWords = progress + 1;
      boolean loop = ralviLinInsertionView.binding.loopCheckBox.isChecked();
      RalviLinDependencies dependencies = RalviLinContextHolder.get(context);
      String textId = ralviLinText.textId;
      String text = dependencies.loadText(ralviLinText);
      int textIndex = ralviLinText.textIndex;
      // The text starts again at index 0 when loop is checked or when the saved index equals
      // maxIndex. Otherwise reading resumes at the saved index.
      if (loop) {
         textIndex = 0;
      } else if (textIndex == ralviLinText.maxIndex) {
         textIndex = 0;
      }
      SpeedReaderText speedReaderText = new SpeedReaderText(text, textIndex);
      SeekBarProgressConfiguration seekBarProgressConfiguration2 = (SeekBarProgressConfiguration) ((kotlin.Lazy) RalviLinContextHolder.get(context).lazyTextSource).getValue();
      int progress2 = ralviLinInsertionView.binding.wordsPerMinuteSeekBar.getProgress();
      int wordsPerMinute = progress2 + 1;
      boolean displayLongerWordsLonger = RalviLinContextHolder.get(context).preferencesStore.isDisplayLongerWordsLonger();
      // Spritz mode applies only at exactly one word per step. With more words the checkbox is
      // ignored.
      boolean spritz = numberOfWords == 1 && ralviLinInsertionView.binding.spritzCheckBox.isChecked();
      // All special words are loaded from the database and carried in the request.
      List specialWords = RalviLinContextHolder.get(context).database.getSpecialWordDao().selectAll().executeAsList();
      return new SpeedReader(textId, speedReaderText, wordsPerMinute, numberOfWords, displayLongerWordsLonger, spritz, loop, specialWords);
   }
}

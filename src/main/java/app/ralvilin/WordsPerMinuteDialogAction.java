/*
 * Opens the words-per-minute input dialog from the insertion view: invoke collects the dialog
 * texts, shows the dialog as a Single and hands the entered text to WordsPerMinuteInputListener.
 * The subscription lives in the view's CompositeDisposable, so clearing that bag drops a result
 * that has not arrived yet.
 */
package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import app.actionsheet.BaseActivity;
import app.actionsheet.TextInputType;
import app.dialogs.InputDialogs;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;

/**
 * Opens a number dialog prefilled with the saved words per minute. The entry goes to
 * WordsPerMinuteInputListener, which moves the seek bar.
 */
public final class WordsPerMinuteDialogAction implements Function1 {
   public final BaseActivity activity;
   public final RalviLinDependencies dependencies;
   public final RalviLinSettings settings;
   /**
    * The insertion view supplies the label text, the disposable bag and the seek bar that the
    * listener later moves.
    */
   public final RalviLinInsertionView view;

   public WordsPerMinuteDialogAction(RalviLinInsertionView ralviLinInsertionView, BaseActivity baseActivity, RalviLinSettings ralviLinSettings, RalviLinDependencies ralviLinDependencies) {
      this.view = ralviLinInsertionView;
      this.activity = baseActivity;
      this.settings = ralviLinSettings;
      this.dependencies = ralviLinDependencies;
   }

   @Override
   public final Object invoke(Object obj) {
      // A dialog error reaches RxJava's global error handler through subscribeResult, not this
      // action.
      RalviLinInsertionView insertionView = this.view;
      CompositeDisposable compositeDisposable = insertionView.getCompositeDisposable();
      // Both the title and the hint copy the label's current text.
      String title = insertionView.binding.wordsPerMinuteText.getText().toString();
      String hint = insertionView.binding.wordsPerMinuteText.getText().toString();
      // The saved rate as decimal text, so a rate of 300 prefills "300".
      String prefill = String.valueOf(this.settings.getWordsPerMinute2());
      TextInputType inputType = TextInputType.NUMBER_UNSIGNED;
      String positiveText = this.activity.getString(R.string.ok);
      // Unlike NumberOfWordsDialogAction, this dialog is subscribed without a SingleObserveOn wrapper. The
      // subscription is tied to the view's composite disposable.
      RxUtils.addDisposable(compositeDisposable, RxUtils.subscribeResult(InputDialogs.showInputDialog(this.activity, title, null, hint, prefill, 4, inputType, positiveText, 2), new WordsPerMinuteInputListener(insertionView, this.dependencies)));
      return Unit.INSTANCE;
   }
}

/*
 * Opens the number-of-words input dialog from the insertion view and routes the typed value to
 * InputResultHandler. invoke gathers the label text, the stored count and the OK label, then shows
 * the dialog. It moves the dialog's result onto the Android main thread, subscribes, and registers
 * the subscription with the view's CompositeDisposable.
 */
package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import app.actionsheet.BaseActivity;
import app.actionsheet.TextInputType;
import app.billing.InputResultHandler;
import app.dialogs.InputDialogs;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Number-of-words counterpart of WordsPerMinuteDialogAction. It is prefilled from getNumberOfWords2, and
 * its result goes to InputResultHandler.
 */
public final class NumberOfWordsDialogAction implements Function1 {
   public final BaseActivity activity;
   public final RalviLinDependencies dependencies;
   public final RalviLinSettings settings;
   public final RalviLinInsertionView view;

   public NumberOfWordsDialogAction(RalviLinInsertionView ralviLinInsertionView, BaseActivity baseActivity, RalviLinSettings ralviLinSettings, RalviLinDependencies ralviLinDependencies) {
      this.view = ralviLinInsertionView;
      this.activity = baseActivity;
      this.settings = ralviLinSettings;
      this.dependencies = ralviLinDependencies;
   }

   /**
    * The argument is not read and Unit is always returned, so Kotlin code can call this as a
    * one-argument lambda.
    */
   @Override
   public final Object invoke(Object obj) {
      RalviLinInsertionView ralviLinInsertionView = this.view;
      // The view's CompositeDisposable receives the subscription made below, which ties a pending
      // dialog result to that container's lifetime.
      CompositeDisposable compositeDisposable = ralviLinInsertionView.getCompositeDisposable();
      // Both the title and the hint copy the label's current text.
      String title = ralviLinInsertionView.binding.numberOfWordsText.getText().toString();
      String hint = ralviLinInsertionView.binding.numberOfWordsText.getText().toString();
      // The dialog opens prefilled with the currently stored count as a decimal string, e.g. 12
      // becomes "12".
      String prefill = String.valueOf(this.settings.getNumberOfWords2());
      TextInputType inputType = TextInputType.NUMBER_UNSIGNED;
      String positiveText = this.activity.getString(R.string.ok);
      // Passes 2 where the words-per-minute dialog passes 4. The dialog is wrapped in SingleObserveOn with
      // AndroidSchedulers.mainThread() before the subscription is made.
      RxUtils.addDisposable(compositeDisposable, RxUtils.subscribeResult(new SingleObserveOn<>(InputDialogs.showInputDialog(this.activity, title, null, hint, prefill, 2, inputType, positiveText, 2), AndroidSchedulers.mainThread()), new InputResultHandler(ralviLinInsertionView, 1, this.dependencies)));
      return Unit.INSTANCE;
   }
}

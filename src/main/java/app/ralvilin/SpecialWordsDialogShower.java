/*
 * Opens the add-word input dialog from the special-words view and routes its result to a
 * WordFilterHandler on the main thread. The subscription is kept in the view's
 * CompositeDisposable.
 */
package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinSpecialWordsView;

import app.actionsheet.BaseActivity;
import app.dialogs.InputDialogs;
import app.rx.RxUtils;
import app.ui.handlers.WordFilterHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class SpecialWordsDialogShower implements Function1 {
   public final BaseActivity activity;
   public final RalviLinSpecialWordsView view;

   public SpecialWordsDialogShower(RalviLinSpecialWordsView ralviLinSpecialWordsView, BaseActivity baseActivity) {
      this.view = ralviLinSpecialWordsView;
      this.activity = baseActivity;
   }

   @Override
   public final Object invoke(Object obj) {
      RalviLinSpecialWordsView ralviLinSpecialWordsView = this.view;
      BaseActivity baseActivity = this.activity;
      // SingleObserveOn moves delivery of the dialog's result to the Android main thread before
      // WordFilterHandler sees it. Adding the subscription to the view's disposable lets it be
      // disposed along with the view's other subscriptions.
      RxUtils.addDisposable(ralviLinSpecialWordsView.getCompositeDisposable(), RxUtils.subscribeResult(new SingleObserveOn<>(InputDialogs.showInputDialog(baseActivity, baseActivity.getString(R.string.speed_reading_word), baseActivity.getString(R.string.speed_reading_word_add_message), baseActivity.getString(R.string.speed_reading_word), null, 0, null, baseActivity.getString(R.string.add), 48), AndroidSchedulers.mainThread()), new WordFilterHandler(1, baseActivity)));
      return Unit.INSTANCE;
   }
}

/*
 * Opens a text dialog that asks for one special word. The field is prefilled with initialText and
 * uses word capitalisation. The answer is observed on the Android main thread and handed to a
 * SpecialWordsTextListener, along with the activity, the dependencies and the special word. The
 * subscription is added to the shared CompositeDisposable, so clearing that composite also drops a
 * pending answer.
 */
package app.ralvilin;

import android.content.Context;

import app.actionsheet.BaseActivity;
import app.actionsheet.TextInputType;
import app.dialogs.InputDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class TextInputDialogAction implements Function0 {

    public final Context context;
    public final BaseActivity activity;
    public final RalviLinDependencies dependencies;
    public final CompositeDisposable disposables;
    public final RalviLinSpecialWord specialWord;
    public final String initialText;

    /** The dialog context supplies the texts; the activity shows the dialog and reaches the listener. */
    public TextInputDialogAction(
            CompositeDisposable disposables,
            BaseActivity activity, Context context,
            String initialText,
            RalviLinDependencies dependencies,
            RalviLinSpecialWord specialWord) {
        this.disposables = disposables;
        this.activity = activity;
        this.context = context;
        this.initialText = initialText;
        this.dependencies = dependencies;
        this.specialWord = specialWord;
    }

    @Override
    public Object invoke() {
        Context context = this.context;
        // The title and the hint come from the same string resource, and no message is passed. The
        // OK label is the only text taken from the activity.
        String displayTitle = context.getString(R.string.speed_reading_word);
        Intrinsics.checkNotNullExpressionValue(displayTitle, "getString(...)");
        String hint = context.getString(R.string.speed_reading_word);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        TextInputType inputType = TextInputType.TEXT_CAP_WORDS;
        BaseActivity activity = this.activity;
        String positiveText = activity.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
        // initialText is passed on unchanged as the prefilled value.
        io.reactivex.rxjava3.core.Single<String> inputDialog = InputDialogs
                .inputDialog(activity, displayTitle, null,
                        hint, this.initialText,
                        32, inputType,
                        positiveText, 2);
        // Observing on the main thread means the listener runs on the UI thread, even if the
        // dialog result is emitted elsewhere.
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // The listener gets the activity rather than the dialog context, along with the dependencies
        // and the special word.
        io.reactivex.rxjava3.disposables.Disposable disposable = RxUtils.subscribe(new SingleObserveOn<>(inputDialog, mainThread), new SpecialWordsTextListener(
                activity,
                this.dependencies,
                this.specialWord));
        // Keeping the disposable in the composite ties the dialog subscription to the lifetime of
        // the other subscriptions there.
        RxUtils.add(this.disposables, disposable);
        return Unit.INSTANCE;
    }
}

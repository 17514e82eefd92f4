/*
 * Opens a dialog asking for an unsigned number of milliseconds for one special word. The field is
 * prefilled with the word's current delay, or left empty when it has none. The answer is observed
 * on the Android main thread and passed to a SpecialWordDelayHandler, which gets the activity, the
 * dependencies and the same special word. The subscription is kept in the shared
 * CompositeDisposable, so disposing that composite also stops a pending answer from reaching the
 * handler.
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
import app.util.BoxedDuration;

/**
 * Opens an unsigned-number dialog prefilled from the duration of specialWord and hands its result
 * to a SpecialWordDelayHandler.
 */
public final class NumberInputDialogAction implements Function0 {

    public final Context context;
    public final BaseActivity activity;
    public final RalviLinSpecialWord specialWord;
    public final RalviLinDependencies dependencies;
    public final CompositeDisposable disposables;

    /** Strings come from both contexts, and only the activity reaches the handler. */
    public NumberInputDialogAction(
            CompositeDisposable disposables,
            BaseActivity activity, Context context,
            RalviLinSpecialWord specialWord,
            RalviLinDependencies dependencies) {
        this.disposables = disposables;
        this.activity = activity;
        this.context = context;
        this.specialWord = specialWord;
        this.dependencies = dependencies;
    }

    @Override
    public Object invoke() {
        Context context = this.context;
        // The title and the hint use the same string resource; the message uses the hint resource.
        // Only the title and the hint are null-checked.
        String displayTitle = context.getString(
                R.string.speed_reading_delay);
        Intrinsics.checkNotNullExpressionValue(displayTitle, "getString(...)");
        String message = context.getString(
                R.string.speed_reading_delay_hint);
        String hint = context.getString(
                R.string.speed_reading_delay);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        BoxedDuration duration = specialWord.delay;
        // A word without a delay gets an empty default. A delay of one and a half seconds is
        // written as 1500.
        String delayText = duration != null
                ? Long.valueOf(BoxedDuration.inWholeMilliseconds(duration.rawValue)).toString() : null;
        String defaultValue = delayText == null ? "" : delayText;
        TextInputType inputType = TextInputType.NUMBER_UNSIGNED;
        BaseActivity activity = this.activity;
        // Only the button label is read from the activity; the other texts come from the given
        // context.
        String positiveText = activity.getString(
                R.string.ok);
        Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
        io.reactivex.rxjava3.core.Single<String> inputDialog = InputDialogs
                .inputDialogWithMessage(activity, displayTitle, message,
                        hint, defaultValue,
                        4, inputType,
                        true, positiveText);
        // Observing on the main thread means SpecialWordDelayHandler runs on the UI thread, even
        // if the dialog result is emitted elsewhere.
        Scheduler mainThread = AndroidSchedulers.mainThread();
        io.reactivex.rxjava3.disposables.Disposable disposable = RxUtils.subscribe(new SingleObserveOn<>(inputDialog, mainThread), new SpecialWordDelayHandler(
                activity,
                this.dependencies,
                this.specialWord));
        // The disposable is stored so that clearing the composite cancels this dialog subscription
        // together with the others in it.
        RxUtils.add(this.disposables, disposable);
        return Unit.INSTANCE;
    }
}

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

/**
 * Opens a word-capitalising text dialog prefilled with initialText and feeds its result to a
 * SpecialWordsTextListener.
 */
public final class TextInputDialogAction implements Function0 {

    public final Context appContext;
    public final BaseActivity context;
    public final RalviLinDependencies dependencies;
    public final CompositeDisposable disposables;
    public final RalviLinSpecialWord progress;
    public final String initialText;

    /**
     * The CoreActivity is stored as context and dialogContext as appContext. Swapping the two
     * changes which context supplies which strings and which one the listener receives.
     */
    public TextInputDialogAction(
            CompositeDisposable disposables,
            BaseActivity appContext, Context dialogContext,
            String initialText,
            RalviLinDependencies dependencies,
            RalviLinSpecialWord progress) {
        this.disposables = disposables;
        this.context = appContext;
        this.appContext = dialogContext;
        this.initialText = initialText;
        this.dependencies = dependencies;
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        Context appContext = this.appContext;
        String displayTitle = appContext.getString(R.string.speed_reading_word);
        Intrinsics.checkNotNullExpressionValue(displayTitle, "getString(...)");
        // Same resource as the title, passed again as the dialog's third text argument.
        String stringResource = appContext.getString(R.string.speed_reading_word);
        Intrinsics.checkNotNullExpressionValue(stringResource, "getString(...)");
        TextInputType numberInput = TextInputType.TEXT_CAP_WORDS;
        BaseActivity context = this.context;
        String stringResource2 = context.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(stringResource2, "getString(...)");
        io.reactivex.rxjava3.core.Single<String> inputDialog = InputDialogs
                .inputDialog(context, displayTitle, null,
                        stringResource, this.initialText,
                        32, numberInput,
                        stringResource2, 2);
        Scheduler rules = AndroidSchedulers.mainThread();
        // The listener gets the activity rather than dialogContext, along with the dependencies
        // and the progress record.
        io.reactivex.rxjava3.disposables.Disposable citation = RxUtils.subscribe(new SingleObserveOn<>(inputDialog, rules), new SpecialWordsTextListener(
                context,
                this.dependencies,
                this.progress));
        RxUtils.add(this.disposables, citation);
        return Unit.INSTANCE;
    }
}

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
 * Opens an unsigned-number dialog prefilled from the duration of textProgress and hands its result
 * to a SpecialWordDelayHandler.
 */
public final class NumberInputDialogAction implements Function0 {

    public final Context appContext;
    public final BaseActivity context;
    public final RalviLinSpecialWord textProgress;
    public final RalviLinDependencies dependencies;
    public final CompositeDisposable disposables;

    /**
     * The CoreActivity is stored as context and dialogContext as appContext. Strings come from
     * both, and only the activity reaches the handler.
     */
    public NumberInputDialogAction(
            CompositeDisposable disposables,
            BaseActivity appContext, Context dialogContext,
            RalviLinSpecialWord textProgress,
            RalviLinDependencies dependencies) {
        this.disposables = disposables;
        this.context = appContext;
        this.appContext = dialogContext;
        this.textProgress = textProgress;
        this.dependencies = dependencies;
    }

    @Override
    public Object invoke() {
        Context appContext = this.appContext;
        String displayTitle = appContext.getString(
                R.string.speed_reading_delay);
        Intrinsics.checkNotNullExpressionValue(displayTitle, "getString(...)");
        String stringResource = appContext.getString(
                R.string.speed_reading_delay_hint);
        String stringResource2 = appContext.getString(
                R.string.speed_reading_delay);
        Intrinsics.checkNotNullExpressionValue(stringResource2, "getString(...)");
        okio.Path textsPath = RalviLinPaths.TEXTS_PATH;
        BoxedDuration duration = textProgress.delay;
        // Without a duration the field starts empty rather than showing null.
        String numberInput = duration != null
                ? Long.valueOf(BoxedDuration.inWholeMilliseconds(duration.rawValue)).toString() : null;
        String defaultValue = numberInput == null ? "" : numberInput;
        TextInputType numberUnsigned = TextInputType.NUMBER_UNSIGNED;
        BaseActivity context = this.context;
        String stringResource3 = context.getString(
                R.string.ok);
        Intrinsics.checkNotNullExpressionValue(stringResource3, "getString(...)");
        // The title resource is passed again as the third text argument. The other values go to
        // the dialog unchanged.
        io.reactivex.rxjava3.core.Single<String> inputDialog = InputDialogs
                .inputDialogWithMessage(context, displayTitle, stringResource,
                        stringResource2, defaultValue,
                        4, numberUnsigned,
                        true, stringResource3);
        Scheduler rules = AndroidSchedulers.mainThread();
        io.reactivex.rxjava3.disposables.Disposable citation = RxUtils.subscribe(new SingleObserveOn<>(inputDialog, rules), new SpecialWordDelayHandler(
                context,
                this.dependencies,
                this.textProgress));
        RxUtils.add(this.disposables, citation);
        return Unit.INSTANCE;
    }
}

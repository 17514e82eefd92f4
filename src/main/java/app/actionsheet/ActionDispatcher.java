/*
 * Turns a chosen bottom-sheet action into a text value for a callback. A TextSizeAction hands its
 * title over at once. A CustomAction instead opens a numeric input dialog and forwards whatever
 * string the dialog emits, observed on the main thread. The dialog subscription joins the
 * activity's disposables, which BaseActivity.onDestroy clears, so a pending dialog result is
 * dropped once the activity is destroyed.
 */
package app.actionsheet;

import app.dialogs.InputDialogs;
import app.rx.RxUtils;
import app.ralvilin.RalviLinTextFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are untyped. handle casts callback to RalviLinTextFunction and activity to
 * BaseActivity, so wrong types fail with ClassCastException when used.
 */
public final class ActionDispatcher implements ActionHandler {
    public final Object callback;
    public final Object activity;

    public ActionDispatcher(Object obj, Object obj2) {
        this.callback = obj;
        this.activity = obj2;
    }

    @Override
    public void handle(BottomSheetAction bottomSheetAction) {
        Intrinsics.checkNotNullParameter(bottomSheetAction, "action");
        boolean isTextSize = bottomSheetAction instanceof TextSizeAction;
        // The callback cast runs for every action before the type check, so a wrong callback type
        // fails even on the path that would throw anyway.
        RalviLinTextFunction textFunction = (RalviLinTextFunction) this.callback;
        if (isTextSize) {
            textFunction.invoke(((TextSizeAction) bottomSheetAction).title);
        } else if (bottomSheetAction instanceof app.actionsheet.CustomAction) {
            BaseActivity baseActivity = (BaseActivity) this.activity;
            String string = baseActivity.getString(R.string.text_size);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = baseActivity.getString(R.string.text_size);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            TextInputType numberStyle = TextInputType.DECIMAL_UNSIGNED;
            String string3 = baseActivity.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            io.reactivex.rxjava3.core.Single input = InputDialogs.showInput(baseActivity, string, null, string2, null, 10, numberStyle, string3, 2);
            io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
            // ClickLambda index 0 casts each emitted value to String, rejects null, and passes it
            // to textFunction.
            io.reactivex.rxjava3.disposables.Disposable disposable = RxUtils.subscribe(input.observeOn(scheduler), new ClickLambda(0, textFunction));
            RxUtils.addTo(baseActivity.disposables, disposable);
        } else {
            // Only the two known action types are accepted.
            throw new IllegalStateException((bottomSheetAction + " should never happen.").toString());
        }
    }
}

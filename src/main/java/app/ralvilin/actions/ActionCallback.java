/*
 * Packs three separate callbacks into one Kotlin Function1, and kind picks the branch when the
 * object is built. One branch decides whether a reading start runs now or after an ad. Another
 * wires a color item's button clicks, and the last turns a database row into a special word. The
 * two stored arguments are cast in each branch on every invoke, so a wrong pair fails only when
 * invoked. ActionFunction kind 4 builds the kind 1 variant of this class.
 */
package app.ralvilin.actions;

import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlCursor;

import app.ads.AdPresenter;

import kotlin.Unit;
import kotlin.Lazy;

import app.preferences.ColorItemBinding;

import app.clicks.ClickHandler;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import app.actionsheet.BaseActivity;
import app.actionsheet.CommonUtils;

import app.ralvilin.SpeedReader;
import app.ralvilin.RalviLinSpecialWordCreator;
import app.ralvilin.RalviLinSpecialWordDao;

import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import com.vanniktech.ui.Button;

import java.util.List;
import app.rx.RxUtils;
import app.util.BoxedDuration;

/**
 * arg1 and arg2 depend on kind: 0 takes RalviLinMainActivity and RalviLinRequest, 1
 * ColorPreferencePickerActivity and ColorItemBinding, anything else RalviLinSpecialWordCreator
 * and RalviLinSpecialWordDao.
 */
public final class ActionCallback implements Function1 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * The argument order is arg1, kind, arg2. Nothing is checked here, so a wrong argument type
     * shows up only as a cast failure inside invoke.
     */
    public ActionCallback(Object arg1, int kind, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object input) {
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        switch (kind) {
            // arg2 is cast to SpeedReader here. When proceed is false the start is not dropped.
            // The action is wrapped in AfterAdAction and passed to the ad presenter that the
            // activity holds in offersLazy.
            case 0: {
                Boolean proceed = (Boolean) input;
                RalviLinMainActivity activity;
                StartReadingAction action = new StartReadingAction(activity = (RalviLinMainActivity) arg1, (SpeedReader) arg2);
                if (proceed) {
                    action.run();
                } else {
                    ((AdPresenter) ((Lazy) activity.offersLazy).getValue()).present(new AfterAdAction(action));
                }
                return Unit.INSTANCE;
            }
            // The list is only null-checked and never read. Each call subscribes a new debounced
            // click stream on the bound button and adds the Disposable to the activity's
            // disposables.
            case 1: {
                List items = (List) input;
                Intrinsics.checkNotNullParameter(items, "it");
                BaseActivity activity = (ColorPreferencePickerActivity) arg1;
                ColorItemBinding binding = (ColorItemBinding) arg2;
                Disposable subscription = RxUtils.subscribeEvents(CommonUtils.debounceClicks((Button) binding.button), new ClickHandler(activity, 1, binding));
                RxUtils.add(activity.disposables, subscription);
                return Unit.INSTANCE;
            }
            default: {
                SqlCursor cursor = (SqlCursor) input;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Columns are read by position: 0 id, 1 word, 2 delay, 3 shouldStop, 4
                // shouldBreak, so the query's column order must match this.
                String id = cursor.getString(0);
                // id, word, shouldStop and shouldBreak must all be non-null. A null in any of them
                // throws from the Intrinsics check before the creator is called.
                Intrinsics.checkNotNull(id);
                String word = cursor.getString(1);
                Intrinsics.checkNotNull(word);
                Number delay = cursor.getLong(2);
                // A null delay column gives a null duration. Otherwise the stored long is decoded
                // by the DAO adapter's delayAdapter, and its rawValue is wrapped in a new
                // BoxedDuration.
                BoxedDuration duration;
                if (delay != null) {
                    long longValue = delay.longValue();
                    BoxedDuration stored = (BoxedDuration) ((RalviLinSpecialWordDao) arg2).getAdapter().delayAdapter.decode(longValue);
                    duration = new BoxedDuration(stored.rawValue);
                } else {
                    duration = null;
                }
                Boolean shouldStop = cursor.getBoolean(3);
                Intrinsics.checkNotNull(shouldStop);
                Boolean shouldBreak = cursor.getBoolean(4);
                Intrinsics.checkNotNull(shouldBreak);
                return ((RalviLinSpecialWordCreator) arg1).invoke(id, word, duration, shouldStop, shouldBreak);
            }
        }
    }
}

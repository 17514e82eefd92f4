/*
 * Ties one sheet action to a click: every click hands the same stored action to the callback,
 * whichever view was clicked.
 */
package app.actionsheet;

import android.view.View;

/** A click on an action row hands the action to the handler. */
public final class ActionClickListener implements View.OnClickListener {
    public final ActionCallback callback;
    public final BottomSheetAction action;

    public ActionClickListener(ActionCallback callback, BottomSheetAction action) {
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        callback.handle(action);
    }
}

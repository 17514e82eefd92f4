/*
 * Runs the stored Function0 on every click of its dialog button; neither the dialog nor which
 * affects the call, and the result is dropped.
 */
package app.actionsheet;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/** A dialog button click runs the action. */
public final class NeutralClickListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    public NeutralClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}

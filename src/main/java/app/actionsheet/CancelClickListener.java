package app.actionsheet;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Ignores which button was pressed; every click runs the callback.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public CancelClickListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        this.callback.invoke();
    }
}

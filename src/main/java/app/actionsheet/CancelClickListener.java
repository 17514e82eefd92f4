/*
 * Adapts a no-argument Kotlin function to a dialog button listener, ignoring which dialog and
 * button fired it.
 */
package app.actionsheet;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public CancelClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Whatever the function returns is discarded.
        this.callback.invoke();
    }
}

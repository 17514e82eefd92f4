/*
 * Does nothing when invoked except return Unit. The stored kind value is not used by invoke.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog button action with nothing more to do: the dialog dismisses itself on the click. */
public final class DialogCallback implements Function0<Unit> {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

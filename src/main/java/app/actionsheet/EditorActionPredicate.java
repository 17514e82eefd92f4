/*
 * Tests an RxBinding editor-action event for the done action and returns true only in that case.
 */
package app.actionsheet;

import android.view.inputmethod.EditorInfo;
import com.jakewharton.rxbinding4.widget.TextViewEditorActionEvent;

import kotlin.jvm.functions.Function1;

/** Kind 0: the editor action is "done" (EditorInfo.IME_ACTION_DONE = 6). */
public final class EditorActionPredicate implements Function1<Object, Boolean> {
    public final int kind;

    public EditorActionPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object event) {
        // The argument must be a TextViewEditorActionEvent; any other object makes the cast throw.
        return ((TextViewEditorActionEvent) event).getActionId() == EditorInfo.IME_ACTION_DONE;
    }
}

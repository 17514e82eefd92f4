/*
 * Reads the current text of an input dialog's EditText as a Kotlin Function1 and ignores the value
 * it is called with.
 */
package adapters;

import databinding.EditTextDialogBinding;
import kotlin.jvm.functions.Function1;

/** Kind 1: whatever happened in the input dialog, the current text of its EditText. */
public final class IndexedFunction implements Function1<Object, String> {
    public final int kind;
    public final Object target;

    public IndexedFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String invoke(Object ignored) {
        // target must be an EditTextDialogBinding, or this cast throws.
        return String.valueOf(((EditTextDialogBinding) target).editText.getText());
    }
}

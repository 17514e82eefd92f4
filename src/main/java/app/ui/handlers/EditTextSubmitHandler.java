/*
 * Receives the first valid text from the dialog's submission stream, publishes it on the dialog's
 * inputSubject, hides the keyboard for the bound edit text and dismisses the dialog. Dismissal
 * runs the dialog's onDismiss, which disposes its subscriptions.
 */
package app.ui.handlers;

import com.vanniktech.ui.EditText;

import databinding.EditTextDialogBinding;

import keyboard.EditTexts;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class EditTextSubmitHandler implements Function1 {
    public final EditTextDialogFragment dialog;
    public final EditTextDialogBinding binding;

    public EditTextSubmitHandler(EditTextDialogFragment dialog, EditTextDialogBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Emits before hiding the keyboard and dismissing, so subscribers receive the text first.
        this.dialog.inputSubject.onNext(str);
        EditTexts.hideKeyboard((EditText) this.binding.editText);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * Handles two unrelated callbacks picked by kind. Kind 0 ends the edit-text dialog on a stream
 * error: it forwards the error to inputSubject, hides the keyboard and dismisses. Any other kind,
 * as built by the two-argument constructor, applies a chosen words-at-once count to the insertion
 * view and stores it in the settings.
 */
package app.ui.handlers;

import app.actionsheet.ThemeUpdater;

import databinding.EditTextDialogBinding;

import databinding.SpeedReadingInsertionBinding;

import keyboard.EditTexts;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;
import com.vanniktech.ui.EditText;

import app.ralvilin.RalviLinSettings;
import com.vanniktech.speedreading.R;

public final class ErrorOrCountHandler implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object helper;

    public ErrorOrCountHandler(Object owner, int kind, Object helper) {
        this.kind = kind;
        this.owner = owner;
        this.helper = helper;
    }

    /** Kind 1: the words-at-once count of the insertion view, stored in the settings. */
    public ErrorOrCountHandler(Object owner, Object helper) {
        this(owner, 1, helper);
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.helper;
        Object obj3 = this.owner;
        switch (this.kind) {
            case 0:
                // The error path mirrors the submit path: forward the error, hide the keyboard,
                // then dismiss.
                Throwable th = (Throwable) obj;
                EditTextDialogFragment editTextDialogFragment = (EditTextDialogFragment) obj3;
                // After onError the PublishSubject is terminated and delivers nothing further to
                // its observers.
                editTextDialogFragment.inputSubject.onError(th);
                EditTexts.hideKeyboard((EditText) ((EditTextDialogBinding) obj2).editText);
                editTextDialogFragment.dismiss();
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                RalviLinInsertionView ralviLinInsertionView = (RalviLinInsertionView) obj3;
                SpeedReadingInsertionBinding insertionBinding = ralviLinInsertionView.binding;
                // The checkbox shows only when the count is exactly 1; for example, 1 shows it and
                // 3 hides it.
                ThemeUpdater.setVisible(insertionBinding.spritzCheckBox, num != null && num.intValue() == 1);
                RalviLinSettings ralviLinSettings = (RalviLinSettings) obj2;
                ralviLinSettings.setNumberOfWords(num.intValue());
                // The count is both the plural quantity and the format argument, so 3 selects the
                // plural form for 3 and puts 3 in the text.
                insertionBinding.numberOfWordsText.setText(ralviLinInsertionView.getContext().getResources().getQuantityString(R.plurals.speed_reading_number_of_words, num.intValue(), num));
                return Unit.INSTANCE;
        }
    }
}

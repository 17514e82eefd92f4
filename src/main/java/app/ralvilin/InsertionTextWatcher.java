/*
 * Reacts to each change of the insertion text. It compares the new text with the stored text,
 * which it reads through dependencies on every call. When they differ, it clears the selected text
 * id in the settings and resets the start button label to the plain read string. In every case,
 * the start button is enabled only for non-blank text.
 */
package app.ralvilin;

import databinding.SpeedReadingInsertionBinding;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InsertionTextWatcher implements Function1 {

    public final RalviLinDependencies dependencies;
    public final RalviLinSettings tracker;
    public final RalviLinInsertionView insertionView;

    public InsertionTextWatcher(
            RalviLinDependencies dependencies,
            RalviLinSettings tracker,
            RalviLinInsertionView insertionView) {
        this.dependencies = dependencies;
        this.tracker = tracker;
        this.insertionView = insertionView;
    }

    @Override
    public Object invoke(Object p0) {
        CharSequence insertionText = (CharSequence) p0;
        // Equality is by string content, so typing the stored text back in counts as loaded again,
        // and then the selection stays as it is.
        boolean hasLoadedText = Intrinsics.areEqual(insertionText.toString(),
                dependencies.readStoredText(dependencies.loadRalviLinState()));

        // Edited text no longer belongs to the stored text
        if (!hasLoadedText) {
            tracker.setSelectedRalviLinTextId(null);
            RalviLinInsertionView view = insertionView;
            SpeedReadingInsertionBinding binding = view.binding;
            binding.startButton.setText(view.getContext().getString(R.string.speed_reading_read));
        }
        SpeedReadingInsertionBinding binding2 = insertionView.binding;
        // A whitespace-only text such as three spaces counts as blank and disables the button.
        binding2.startButton.setEnabled(!StringsKt.isBlank(insertionText));
        return Unit.INSTANCE;
    }
}

/*
 * Turns text typed in an input dialog into a seek bar position. invoke parses the string with the
 * number-of-words configuration. It then sets the insertion view's number-of-words seek bar to the
 * parsed progress.
 */
package app.billing;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import app.ralvilin.RalviLinDependencies;
import app.ralvilin.SeekBarProgressConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the text typed in an insertion-page number dialog and moves the matching seek bar. Kind
 * 1 is the number-of-words dialog (NumberOfWordsDialogAction); the words-per-minute dialog has its own
 * WordsPerMinuteInputListener.
 */
public final class InputResultHandler implements Function1 {
    public final RalviLinInsertionView view;
    public final int kind;
    public final RalviLinDependencies dependencies;

    public InputResultHandler(RalviLinInsertionView view, int kind, RalviLinDependencies dependencies) {
        this.view = view;
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a String, or this cast throws.
        String text = (String) obj;
        // kind is not read here, so every instance moves the number-of-words seek bar.
        SeekBarProgressConfiguration configuration = dependencies.lazyNumberOfWords.getValue();
        view.binding.numberOfWordsSeekBar.setProgress(configuration.parseProgress(text));
        return Unit.INSTANCE;
    }
}

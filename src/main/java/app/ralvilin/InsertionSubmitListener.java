package app.ralvilin;

import app.common.ClickToken;
import app.core.CoreActivity;
import app.core.TextActions;
import app.databinding.RalviLinInsertionBinding;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a submit from the insertion view. The argument is ignored and the input field is read
 * instead.
 */
public final class InsertionSubmitListener implements Function1 {

    public final CoreActivity context;
    public final RalviLinInsertionView insertionView;

    public InsertionSubmitListener(CoreActivity context, RalviLinInsertionView insertionView) {
        this.context = context;
        this.insertionView = insertionView;
    }

    @Override
    public Object invoke(Object p0) {
        RalviLinInsertionView insertionView = this.insertionView;
        ClickToken clickToken = ClickToken.ALL;
        RalviLinInsertionBinding binding = insertionView.binding;
        String selectedContent = binding.textInput.getText().toString();
        // The text is read at submit time, so edits made after construction are included.
        TextActions.perform(this.context, 369, clickToken,
                selectedContent);
        return Unit.INSTANCE;
    }
}

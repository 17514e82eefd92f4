package app.ralvilin;

import mime.MimeType;
import app.actionsheet.BaseActivity;
import app.actionsheet.ActivityHelpers;
import databinding.SpeedReadingInsertionBinding;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a click on the insertion view's add-file button: opens the file picker (any type), titled
 * with the button's label. The argument is ignored.
 */
public final class InsertionSubmitListener implements Function1 {

    public final BaseActivity context;
    public final RalviLinInsertionView insertionView;

    public InsertionSubmitListener(BaseActivity context, RalviLinInsertionView insertionView) {
        this.context = context;
        this.insertionView = insertionView;
    }

    @Override
    public Object invoke(Object p0) {
        RalviLinInsertionView insertionView = this.insertionView;
        MimeType clickToken = MimeType.ALL;
        SpeedReadingInsertionBinding binding = insertionView.binding;
        String selectedContent = binding.addFile.getText().toString();
        // The text is read at submit time, so edits made after construction are included.
        ActivityHelpers.openFileChooser(this.context, 369, clickToken,
                selectedContent);
        return Unit.INSTANCE;
    }
}

package dialogs;

import app.actionsheet.BaseActivity;
import app.actionsheet.TextInputType;
import io.reactivex.rxjava3.core.Single;

/** The input dialog under this package name (see app.dialogs.InputDialogs). */
public final class InputDialogs {
    private InputDialogs() {
    }

    public static Single<String> showInput(BaseActivity activity, String title, String message, String hint, String initialText, int maxLength, TextInputType inputType, String footer, int mask) {
        return app.dialogs.InputDialogs.showInputDialog(activity, title, message, hint, initialText, maxLength, inputType, footer, mask);
    }

    public static Single<String> showInputDialog(BaseActivity activity, String title, String message, String hint, String initialText, int maxLength, TextInputType inputType, String footer, int mask) {
        return app.dialogs.InputDialogs.showInputDialog(activity, title, message, hint, initialText, maxLength, inputType, footer, mask);
    }
}

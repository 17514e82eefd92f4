package app.preferences;

import app.actionsheet.BaseActivity;
import app.theming.ToolbarColor;

/**
 * Supplies the current toolbar color and creates the color dialog for an activity.
 */
public interface ThemeColorProvider {
    ToolbarColor getThemeColor();

    io.reactivex.rxjava3.disposables.Disposable createColorDialog(BaseActivity activity, ToolbarColor currentColor);

    /** The same as getThemeColor (the name the toolbar color preference uses). */
    default ToolbarColor themeColor() {
        return getThemeColor();
    }

    /** The same as createColorDialog (the name the toolbar color preference uses). */
    default io.reactivex.rxjava3.disposables.Disposable changeToolbarColor(BaseActivity activity, ToolbarColor color) {
        return createColorDialog(activity, color);
    }
}

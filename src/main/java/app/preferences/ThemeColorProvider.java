package app.preferences;

import app.actionsheet.BaseActivity;
import app.theming.ToolbarColor;

/**
 * Supplies the current toolbar color and creates the color dialog for an activity.
 */
public interface ThemeColorProvider {
    ToolbarColor getThemeColor();

    q7.c_2 createColorDialog(BaseActivity activity, ToolbarColor currentColor);
}

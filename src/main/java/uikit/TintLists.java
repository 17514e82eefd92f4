package uikit;

import app.actionsheet.ColorStates;

/**
 * The same helpers as ColorStates (stateList, solid, tintIcon, setPaintColor), under the name some
 * views use.
 */
public final class TintLists extends ColorStates {
    private TintLists() {
    }
}

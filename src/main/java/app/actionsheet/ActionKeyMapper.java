/*
 * Turns an item into a key for list diffing. With type 0, it returns the action's hashCode as a
 * String; with any other type, it returns Unit.
 */
package app.actionsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionKeyMapper implements Function1 {
    public final int type;

    public ActionKeyMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // Two actions with equal hash codes therefore count as the same row.
                return String.valueOf(((BottomSheetAction) obj).hashCode());
            default:
                return Unit.INSTANCE;
        }
    }
}

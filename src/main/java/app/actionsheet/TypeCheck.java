/*
 * Matches items that are BottomSheetAction instances; the list and position are not consulted, and
 * a null item gives false.
 */
package app.actionsheet;

import java.util.List;

import kotlin.jvm.functions.Function3;

/** The "on" check of an adapter delegate: kind 3 takes the BottomSheetAction items. */
public final class TypeCheck implements Function3<Object, List<?>, Integer, Boolean> {
    public final int kind;

    public TypeCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item, List<?> items, Integer position) {
        return item instanceof BottomSheetAction;
    }
}

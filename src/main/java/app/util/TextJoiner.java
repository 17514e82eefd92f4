/*
 * Joins strings in a JoinStyle. joinWithDash and joinWithBlankLines drop null arguments and pass
 * the rest to joinFormatted, which cleans each item and combines them. Cleaning trims an item,
 * removes one trimmed separator from its start and its end, trims again, and drops the item if it
 * is blank. The reversed flag, set at construction, reverses item order before cleaning.
 */
package app.util;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class TextJoiner {
    public final boolean reversed;

    public TextJoiner(boolean reversed) {
        this.reversed = reversed;
    }

    /**
     * When reversed is set, the list is first passed through CollectionsKt.reversed instead of CollectionsKt.toList. Each
     * item is then processed against joinStyle.separator before the items are combined.
     */
    public static String joinFormatted(TextJoiner textJoiner, JoinStyle joinStyle, List list) {
        Iterable items;
        if (textJoiner.reversed) {
            items = CollectionsKt.reversed(list);
        } else {
            items = CollectionsKt.toList(list);
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            String obj = (String) it.next();
            if (obj != null) {
                // Example with a separator of " - ": the item " - a - " trims to "- a -". Removing
                // "-" at the start gives " a -", removing it at the end gives " a ", and the last
                // trim gives "a". Only one occurrence is removed at each end.
                obj = StringsKt.trim(StringsKt.removeSuffix(StringsKt.removePrefix(StringsKt.trim(obj).toString(), StringsKt.trim(joinStyle.separator).toString()), StringsKt.trim(joinStyle.separator).toString())).toString();
            } else {
                obj = null;
            }
            // Null items and items that are blank after cleaning are dropped.
            String str = obj == null || StringsKt.isBlank(obj) ? null : obj;
            if (str != null) {
                str = str + "";
            } else {
                str = null;
            }
            if (str != null) {
                arrayList.add(str);
            }
        }
        // With no items left, every style, SPACE included, returns "".
        String str2 = "";
        // SPACE folds the items from last to first, wrapping the accumulated text in " (" and ")".
        // All other styles join with joinStyle.separator.
        switch (joinStyle) {
            case SPACE:
                if (!arrayList.isEmpty()) {
                    // Walking from the end builds nested text. Items a, b, c give "c", then "b
                    // (c)", then "a (b (c))". The innermost item gets no parentheses because the
                    // accumulated text is blank only before the first step.
                    ListIterator listIterator = arrayList.listIterator(arrayList.size());
                    while (listIterator.hasPrevious()) {
                        String previous = (String) listIterator.previous();
                        if (StringsKt.isBlank(str2)) {
                            str2 = "";
                        } else {
                            str2 = " (" + str2 + ")";
                        }
                        str2 = previous + str2;
                    }
                }
                break;
            default:
                // A limit of -1 means no truncation, so "..." is never appended.
                str2 = CollectionsKt.joinToString(arrayList, joinStyle.separator, "", "", -1, "...", null);
                break;
        }
        return str2;
    }

    public final String joinWithDash(String... strArr) {
        return joinFormatted(this, JoinStyle.DASH, CollectionsKt.toList(ArraysKt.filterNotNull(strArr)));
    }

    public final String joinWithBlankLines(String... strArr) {
        return joinFormatted(this, JoinStyle.DOUBLE_NEW_LINE, CollectionsKt.toList(ArraysKt.filterNotNull(strArr)));
    }
}

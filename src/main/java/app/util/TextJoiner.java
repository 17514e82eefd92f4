package app.util;

import L7.o_2;

import Q.K_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class TextJoiner {
    public final boolean reversed;

    public TextJoiner(boolean z) {
        this.reversed = z;
    }

    /**
     * When reversed is set, the list is first passed through L7.v_2.O instead of L7.v_2.U. Each
     * item is then processed against joinStyle.separator before the items are combined.
     */
    public static String joinFormatted(TextJoiner textJoiner, JoinStyle joinStyle, List list) {
        Iterable items;
        if (textJoiner.reversed) {
            items = L7.v_2.O(list);
        } else {
            items = L7.v_2.U(list);
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            String obj = (String) it.next();
            if (obj != null) {
                obj = i8.v_2.b0(i8.v_2.S(i8.v_2.R(i8.v_2.c0(obj).toString(), i8.v_2.c0(joinStyle.separator).toString()), i8.v_2.c0(joinStyle.separator).toString())).toString();
            } else {
                obj = null;
            }
            String str = obj == null || i8.v_2.M(obj) ? null : obj;
            if (str != null) {
                str = str + "";
            } else {
                str = null;
            }
            // Items that come out null are left out, so they add no separator.
            if (str != null) {
                arrayList.add(str);
            }
        }
        String str2 = "";
        // SPACE folds the items from last to first, wrapping the accumulated text in " (" and ")".
        // All other styles pass joinStyle.separator to L7.v_2.I.
        switch (joinStyle) {
            case SPACE:
                if (!arrayList.isEmpty()) {
                    ListIterator listIterator = arrayList.listIterator(arrayList.size());
                    while (listIterator.hasPrevious()) {
                        String previous = (String) listIterator.previous();
                        if (i8.v_2.M(str2)) {
                            str2 = "";
                        } else {
                            str2 = K_2.a(" (", str2, ")");
                        }
                        str2 = previous + str2;
                    }
                }
                break;
            default:
                str2 = L7.v_2.I(arrayList, joinStyle.separator, null, null, null, 62);
                break;
        }
        return str2;
    }

    public final String joinWithDash(String... strArr) {
        return joinFormatted(this, JoinStyle.DASH, L7.v_2.U(o_2.t(strArr)));
    }

    /**
     * Same as joinWithDash, but uses the DOUBLE_NEW_LINE style.
     */
    public final String joinWithBlankLines(String... strArr) {
        return joinFormatted(this, JoinStyle.DOUBLE_NEW_LINE, L7.v_2.U(o_2.t(strArr)));
    }
}

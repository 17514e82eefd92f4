/*
 * Maps each NavPoint to its playOrder as a Comparable key, so table-of-contents entries can be
 * sorted in play order.
 */
package app.sorting;

import app.epub.NavPoint;
import kotlin.jvm.functions.Function1;

/** Sort key of the table of contents: kind 1 is the playOrder of a NavPoint. */
public final class NavPointOrder implements Function1<NavPoint, Comparable<?>> {
    public final int kind;

    public NavPointOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(NavPoint point) {
        return point.playOrder;
    }
}

/*
 * Holds four padding values fixed at construction; InsetsHandler extends it to add value equality
 * and a constructor driven by a mask.
 */
package app.actionsheet;

/** A view's padding before system-bar insets are added (InsetsHandler is the one in use). */
public class InitialPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

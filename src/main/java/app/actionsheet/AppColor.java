/*
 * Named colors with fixed ARGB values; value is the packed int.
 */
package app.actionsheet;

/** Fixed colors that do not follow the theme. */
public enum AppColor {
    /** The reader's pivot letter. */
    RED(0xFFF44336);

    public final int value;

    AppColor(int value) {
        this.value = value;
    }
}

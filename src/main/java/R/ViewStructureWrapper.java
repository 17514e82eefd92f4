/*
 * Holds a ViewStructure and offers static setters that forward class name, content description,
 * bounds, text and text style to a ViewStructure unchanged.
 */
package R;

import android.view.ViewStructure;

public final class ViewStructureWrapper {
    public final ViewStructure structure;

    public ViewStructureWrapper(ViewStructure viewStructure) {
        this.structure = viewStructure;
    }

    public static final class ViewStructureSetters {

        public static void setViewClassName(ViewStructure viewStructure, String str) {
            viewStructure.setClassName(str);
        }

        public static void setViewDescription(ViewStructure viewStructure, CharSequence charSequence) {
            viewStructure.setContentDescription(charSequence);
        }

        public static void setViewDimens(ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
            // The six ints go to ViewStructure.setDimens in its order: left, top, scroll x, scroll
            // y, width, height.
            viewStructure.setDimens(i, i2, i3, i4, i5, i6);
        }

        public static void setViewText(ViewStructure viewStructure, CharSequence charSequence) {
            viewStructure.setText(charSequence);
        }

        public static void setViewTextStyle(ViewStructure viewStructure, float f, int i, int i2, int i3) {
            // Arguments follow ViewStructure.setTextStyle: text size, foreground color, background
            // color, style flags.
            viewStructure.setTextStyle(f, i, i2, i3);
        }
    }
}

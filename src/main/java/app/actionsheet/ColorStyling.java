/*
 * Applies a packed color to text by wrapping the text in a SpannableString with one foreground
 * span, or to an image through a single-color tint list.
 */
package app.actionsheet;

import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

/** Colors a text (as a span over all of it) or an image. */
public final class ColorStyling {
    private ColorStyling() {
    }

    /** The text with the color spanning all of it; null gives an empty text. */
    public static SpannableString colored(int color, CharSequence text) {
        SpannableString spannable = new SpannableString(text != null ? text : "");
        // The span is exclusive at both ends, so characters inserted later at either edge do not
        // take the color.
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static void tint(ImageView imageView, int color) {
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }
}

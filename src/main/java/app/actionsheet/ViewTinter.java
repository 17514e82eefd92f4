/*
 * Colors text views from three packed ints. The text takes text, hints take secondaryText, and
 * links and the selection take surface; an EditText also gets an underline tinted by focus. The
 * text, input and text-input variants all call tint, while applyRadio sets only the text and link
 * colors.
 */
package app.actionsheet;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Colors text views and text inputs: text in the text color, hints in the secondary text color,
 * links, selection and the input underline in the surface (accent) color.
 */
public final class ViewTinter {
    private ViewTinter() {
    }

    public static void tint(TextView textView, int surface, int text, int secondaryText) {
        textView.setTextColor(text);
        textView.setHintTextColor(secondaryText);
        textView.setLinkTextColor(surface);
        // The selection highlight is the surface color at about 40 % opacity.
        textView.setHighlightColor((surface & 0x00FFFFFF) | 0x66000000);
        if (textView instanceof EditText) {
            // The underline shows surface while focused and secondaryText otherwise; plain text
            // views get no background tint.
            textView.setBackgroundTintList(ColorStates.stateList(android.R.attr.state_focused, surface, secondaryText));
        }
    }

    public static void tintText(TextView textView, int surface, int text, int secondaryText) {
        tint(textView, surface, text, secondaryText);
    }

    public static void tintInput(EditText editText, int surface, int text, int secondaryText) {
        tint(editText, surface, text, secondaryText);
    }

    public static void applyTextInput(EditText editText, int surface, int text, int secondaryText) {
        tint(editText, surface, text, secondaryText);
    }

    public static void applyRadio(RadioButton radioButton, int surface, int text, int secondaryText) {
        radioButton.setTextColor(text);
        radioButton.setLinkTextColor(surface);
    }
}

/*
 * Applies a color scheme to a text view by passing the scheme's surface, text and secondary-text
 * values to ViewTinter.tint in that order.
 */
package app.actionsheet;

import android.widget.TextView;

import app.theming.ThemingColorScheme;
import kotlin.jvm.internal.Intrinsics;

public final class ThemingTextViewKt {
    public static final void applyTheming(TextView textView, ThemingColorScheme themingColorScheme) {
        Intrinsics.checkNotNullParameter(themingColorScheme, "theming");
        ViewTinter.tint(textView, themingColorScheme.getSurface(), themingColorScheme.getText(), themingColorScheme.getSecondaryText());
    }
}

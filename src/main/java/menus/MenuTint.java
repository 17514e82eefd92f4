/*
 * Walks a menu's direct items once, tinting each icon and wrapping each title in a color span;
 * items inside submenus aren't visited.
 */
package menus;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

/** Colors a menu: icons (toolbar actions) and titles (overflow entries). */
public final class MenuTint {
    private MenuTint() {
    }

    public static void apply(Menu menu, int iconColor, int textColor) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                // mutate() gives this item its own drawable state, so the tint doesn't spread to
                // other users of the same icon resource.
                Drawable tinted = icon.mutate();
                tinted.setTint(iconColor);
                item.setIcon(tinted);
            }
            CharSequence title = item.getTitle();
            if (title != null) {
                // The span covers the whole title, from 0 to its length, and EXCLUSIVE_EXCLUSIVE
                // keeps it from growing when text is inserted at either end.
                SpannableString colored = new SpannableString(title);
                colored.setSpan(new ForegroundColorSpan(textColor), 0, colored.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                item.setTitle(colored);
            }
        }
    }
}

/*
 * Recolors the views of a preference row from the given color scheme, and gives night mode choices
 * their labels. applyColors needs a holder whose views already exist, and it overrides the colors
 * the row's layout set. Title and summary take two different text colors, while icon and check box
 * share the surface color.
 */
package helpers;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import app.actionsheet.ColorStates;
import app.common.ThemeLabels;
import app.theming.ThemingColorScheme;
import app.theming.night.NightModeBehavior;

/** Colors preference rows from the theme. */
public final class PreferenceHelpers {
    private PreferenceHelpers() {
    }

    /** Title in the text color, summary in the secondary text color, icon and check box in the surface color. */
    public static void applyColors(ThemingColorScheme scheme, PreferenceViewHolder holder) {
        // Each view is looked up by its platform id. A row without that view yields null, which
        // fails instanceof, so that part is skipped.
        View title = holder.findViewById(android.R.id.title);
        if (title instanceof TextView) {
            ((TextView) title).setTextColor(scheme.getText());
        }
        View summary = holder.findViewById(android.R.id.summary);
        if (summary instanceof TextView) {
            ((TextView) summary).setTextColor(scheme.getSecondaryText());
        }
        View icon = holder.findViewById(android.R.id.icon);
        if (icon instanceof ImageView) {
            ColorStates.tintIcon((ImageView) icon, scheme.getSurface());
        }
        View checkbox = holder.findViewById(android.R.id.checkbox);
        if (checkbox instanceof CompoundButton) {
            ((CompoundButton) checkbox).setButtonTintList(ColorStates.solid(scheme.getSurface()));
        }
    }

    /** The label of a night mode choice. */
    public static String getDisplayName(NightModeBehavior behavior, Context context) {
        return ThemeLabels.getNightModeLabel(behavior, context);
    }
}

/*
 * Builds and shows an AlertDialog list in one call and returns it for the caller to dismiss. Every
 * element of items must be a ChoiceItem, or the cast throws ClassCastException while the labels
 * are built.
 */
package uicore;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import java.util.List;

/** A dialog that offers a list of choices; a tap on one hands it to the listener and closes. */
public final class ChoiceDialog {
  private ChoiceDialog() {}

  public static AlertDialog show(Activity activity, String title, List<?> items, ChoiceSelectedListener listener, ChoiceLayout layout) {
    CharSequence[] labels = new CharSequence[items.size()];
    for (int i = 0; i < labels.length; i++) {
      ChoiceItem item = (ChoiceItem) items.get(i);
      // A new item's label gets a trailing bullet: "Large" becomes "Large •".
      labels[i] = item.isNew ? item.label + " \u2022" : item.label;
    }
    return new AlertDialog.Builder(activity)
        .setTitle(title)
        .setItems(labels, (dialog, which) -> listener.onChoice((ChoiceItem) items.get(which)))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }
}

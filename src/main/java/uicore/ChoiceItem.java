/*
 * Immutable holder for one choice: a float value, its display text and a flag, all final and set
 * once by the constructor.
 */
package uicore;

/** One choice of a choice dialog: its value, its label, and whether it is marked (the current one). */
public final class ChoiceItem {
  public final float value;
  public final String label;
  public final boolean isNew;

  public ChoiceItem(float value, String label, boolean isNew) {
    this.value = value;
    this.label = label;
    this.isNew = isNew;
  }
}

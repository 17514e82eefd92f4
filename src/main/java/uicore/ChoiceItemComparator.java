/*
 * Stateless comparator, shared through its single INSTANCE, that sorts choices by their float
 * value in ascending order.
 */
package uicore;

import java.util.Comparator;

/** Orders choices by value, from small to large. */
public final class ChoiceItemComparator implements Comparator<ChoiceItem> {
  public static final ChoiceItemComparator INSTANCE = new ChoiceItemComparator();

  private ChoiceItemComparator() {}

  @Override
  public int compare(ChoiceItem first, ChoiceItem second) {
    // Float.compare orders NaN above every number and -0.0 below 0.0, unlike a plain < or ==
    // comparison.
    return Float.compare(first.value, second.value);
  }
}

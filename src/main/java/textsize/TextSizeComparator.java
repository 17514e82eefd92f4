/*
 * Compares by size with Float.compare, so NaN sorts after every number and -0.0 before 0.0; isNew
 * plays no part.
 */
package textsize;

import java.util.Comparator;

/** Orders text sizes from small to large. */
public final class TextSizeComparator<T extends TextSize> implements Comparator<T> {
  @Override
  public int compare(T first, T second) {
    return Float.compare(first.size, second.size);
  }
}

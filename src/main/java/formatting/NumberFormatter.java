/*
 * Turns a double into display text with the default locale's grouping and decimal signs.
 */
package formatting;

import java.text.NumberFormat;

/** Formats numbers for display in the user's locale. */
public final class NumberFormatter {
  private NumberFormatter() {}

  /** The number with at most {@code maximumFractionDigits} fraction digits, e.g. 16.0 gives "16". */
  public static String format(double number, int maximumFractionDigits) {
    // A new format per call uses the locale current at that moment. Rounding is half-even, so 2.5
    // with 0 digits gives "2".
    NumberFormat format = NumberFormat.getNumberInstance();
    format.setMaximumFractionDigits(maximumFractionDigits);
    return format.format(number);
  }
}

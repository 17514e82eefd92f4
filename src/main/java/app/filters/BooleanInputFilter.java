/*
 * Keeps only hex digits from each edit, upper-cased, and cuts them to the space left in the field.
 */
package app.filters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only hex digits into a color input, at most 8 of them (AARRGGBB) when alpha is enabled,
 * else 6 (RRGGBB).
 */
public final class BooleanInputFilter implements InputFilter {
  public final boolean alphaEnabled;

  public BooleanInputFilter(boolean alphaEnabled) {
    this.alphaEnabled = alphaEnabled;
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    StringBuilder accepted = new StringBuilder();
    for (int i = start; i < end; i++) {
      char c = Character.toUpperCase(source.charAt(i));
      if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'F')) {
        accepted.append(c);
      }
    }
    // room is the limit minus the characters that remain after the replaced range is removed. For
    // example, with alpha off and 6 characters in the field, 2 of them selected, room is 6 - (6 -
    // 2) = 2, so pasting "ff00aa" keeps "FF". A field already over the limit gives a negative
    // room, and Math.max turns that into no insert.
    int room = (alphaEnabled ? 8 : 6) - (dest.length() - (dend - dstart));
    if (accepted.length() > room) {
      accepted.setLength(Math.max(0, room));
    }
    return accepted.toString();
  }
}

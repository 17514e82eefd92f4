/*
 * An immutable holder of one background color int, read through backgroundColor().
 */
package theme;

/** The colors of the screen's theme that the main screen applies. */
public final class Theme {
  private final int backgroundColor;

  public Theme(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public int backgroundColor() {
    return backgroundColor;
  }
}

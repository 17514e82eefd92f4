/*
 * An immutable pair of size and flag. Companion is an empty Defaults instance whose constructor is
 * package-private, so only this package can make one.
 */
package textsize;

/** A text size offered in the text size chooser: its size in sp, and whether it is the chosen (current) one. */
public final class TextSize {
  public static final Defaults Companion = new Defaults();

  public final float size;
  public final boolean isNew;

  public TextSize(float size, boolean isNew) {
    this.size = size;
    this.isNew = isNew;
  }

  /** The companion of TextSize. */
  public static final class Defaults {
    Defaults() {}
  }
}

package app.theming;

/**
 * Read-only color source; each getter returns one packed int color.
 */
public interface ThemeColors {
  /** The color the custom color picker starts from when none is given (0: none). */
  int DEFAULT_COLOR = 0;

  public int getSurface();

  public int getText();

  public int getSecondaryText();
}

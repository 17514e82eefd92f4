package app.theming;

/**
 * Read-only color source; each getter returns one packed int color.
 */
public interface ThemeColors {
  public int getSurface();

  public int getText();

  public int getSecondaryText();
}

/*
 * Builds one colour scheme for a single day or night state by feeding one tint, used as both tint
 * and secondary tint, into a ThemingColorPalette. The constructor copies or derives a few
 * ThemingColor pairs from that palette. The getters resolve palette entries with the stored
 * isNight flag, which is how the ThemeColors methods are met. Equality and hashing cover the six
 * constructor inputs, and toString resolves palette entries into a labelled multi-line hex
 * listing.
 */
package app.theming;

import app.actionsheet.ColorMath;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ThemingColorScheme implements ThemeColors {
  public final int seedColor;
  public final boolean isNight;
  public final ColorMath tint;
  public final ColorMath secondaryTint;
  public final boolean isOled;
  public final ToolbarColor toolbarColor;

  public final ThemingColorPalette palette;

  public final ThemingColor background;
  public final ThemingColor surface;
  public final ThemingColor toolbar;
  public final ThemingColor toolbarDisabled;

  public final ThemingColor text;
  public final ThemingColor divider;

  public ThemingColorScheme(
      final int seedColor,
      final boolean isNight,
      final ColorMath tint,
      final boolean isOled,
      final ToolbarColor toolbarColor
  ) {
    super();
    Intrinsics.checkNotNullParameter(toolbarColor, "toolbarColor");
    this.seedColor = seedColor;
    this.isNight = isNight;
    this.tint = tint;
    // secondaryTint always equals tint, so the palette's background and surface come from the same
    // colour, and toolbar case 0 uses that same colour.
    this.secondaryTint = tint;
    this.isOled = isOled;
    this.toolbarColor = toolbarColor;

    palette = new ThemingColorPalette(tint, tint, isOled, toolbarColor);

    background = palette.background;
    surface = palette.surface;
    // getToolbar runs here with the constructor's isNight, so toolbar is fixed for the scheme.
    // toolbarDisabled calls it again and applies scale(0.6f) to that result.
    toolbar = palette.getToolbar(isNight);
    toolbarDisabled = palette.getToolbar(isNight).scale(0.6f);
    text = palette.navigationBar;
    divider = palette.textOnPrimary;
  }

  @Override
  public int getSurface() {
    return surface.resolve(isNight);
  }

  @Override
  public int getText() {
    return palette.text.resolve(isNight);
  }

  @Override
  public int getSecondaryText() {
    return palette.textSecondary.resolve(isNight);
  }

  /**
   * Wraps value in a pair with equal halves, applies scale(0.50f) and resolves it for the scheme's
   * night state; the palette plays no part.
   */
  public int getDimmedColor(final int value) {
    return new ThemingColor(value, value)
        .scale(0.50f)
        .resolve(isNight);
  }

  public int getPrimary() {
    return palette.primary.resolve(isNight);
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) { return true; }
    if (!(o instanceof ThemingColorScheme)) { return false; }
    final ThemingColorScheme other = (ThemingColorScheme) o;

    if (!(seedColor == other.seedColor)) { return false; }
    if (isNight != other.isNight) { return false; }
    if (tint != null ? !tint.equals(other.tint) : other.tint != null) { return false; }
    if (secondaryTint != null ? !secondaryTint.equals(other.secondaryTint) : other.secondaryTint != null) { return false; }
    if (isOled != other.isOled) { return false; }
    if (toolbarColor != other.toolbarColor) { return false; }
    return true;
  }

  public int getRipple() {
    return palette.rippleTint.resolve(isNight);
  }

  /**
   * Black when the resolved surface is light, or at night with OLED enabled whatever the toolbar
   * choice; white in every other case. Both halves of the result are the same colour.
   */
  public ThemingColor getContrastColor() {
    final ThemingColor surface = palette.surface;
    return ColorMath.isLight(surface.resolve(isNight)) || isNight && palette.isOled
      ? new ThemingColor(ColorMath.BLACK, ColorMath.BLACK)
      : new ThemingColor(ColorMath.WHITE, ColorMath.WHITE);
  }

  @Override
  public int hashCode() {
    // A 31-multiplier chain over the same fields equals compares, with 1231 or 1237 for booleans
    // and 0 for a null tint. For example, seedColor 0 by day gives 31 * 0 + 1237 = 1237, and a
    // null tint then gives 1237 * 31 = 38347.
    int result = seedColor;

    result = 31 * result + (isNight ? 1231 : 1237);
    result = 31 * result + (tint != null ? tint.argb : 0);
    result = 31 * result + (secondaryTint != null ? secondaryTint.argb : 0);
    result = 31 * result + (isOled ? 1231 : 1237);
    result = 31 * result + toolbarColor.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // trimIndent drops the blank first and last lines and the common leading whitespace, leaving a
    // labelled dump of hex colours for the current night state. The two window flags are computed
    // inline. The navigation-bar flag is true in the secondary-OLED case or by day. The status-bar
    // flag is true in the secondary-OLED case or when the palette's toolbar resolves to a light
    // colour.
    return StringsKt.trimIndent(
        "\n      Night: "
          + isNight + "\n      Backgrounds: "
          + ColorMath.toHexString(palette.primary.resolve(isNight)) + ", "
          + ColorMath.toHexString(palette.accent.resolve(isNight)) + ", "
          + ColorMath.toHexString(palette.divider.resolve(isNight)) + "\n      Colors: "
          + ColorMath.toHexString(background.resolve(isNight)) + ", "
          + ColorMath.toHexString(surface.resolve(isNight)) + "\n      Colors on: "
          + ColorMath.toHexString((ColorMath.isLight(palette.background.resolve(isNight)) ? new ThemingColor(ColorMath.BLACK, ColorMath.BLACK) : new ThemingColor(ColorMath.WHITE, ColorMath.WHITE)).resolve(isNight)) + ", "
          + ColorMath.toHexString(getContrastColor().resolve(isNight)) + "\n      Toolbar: "
          + ColorMath.toHexString(palette.toolbar.resolve(isNight)) + ", "
          + ColorMath.toHexString(toolbar.resolve(isNight)) + ", "
          + ColorMath.toHexString(toolbarDisabled.resolve(isNight)) + "\n      Bottom Navigation: "
          + ColorMath.toHexString(palette.toolbarSecondary.resolve(isNight)) + "\n      WindowLightNavigationBars: "
          + (palette.isSecondaryOled(isNight) || !isNight) + "\n      WindowLightStatusBars: "
          + (palette.isSecondaryOled(isNight) || ColorMath.isLight(palette.toolbar.resolve(isNight))) + ", "
          + ColorMath.toHexString(text.resolve(isNight)) + "\n      Text: "
          + ColorMath.toHexString(palette.text.resolve(isNight)) + ", "
          + ColorMath.toHexString(palette.textSecondary.resolve(isNight)) + "\n      Divider: "
          + ColorMath.toHexString(palette.chip.resolve(isNight)) + "\n      Ripple: "
          + ColorMath.toHexString(palette.rippleTint.resolve(isNight)) + "\n      Traffic: "
          + ColorMath.toHexString(palette.trafficRed.resolve(isNight)) + ", "
          + ColorMath.toHexString(palette.trafficYellow.resolve(isNight)) + ", "
          + ColorMath.toHexString(palette.trafficGreen.resolve(isNight)) + "\n      Overlays: "
          + ColorMath.toHexString(palette.chipBackground.resolve(isNight)) + ", "
          + ColorMath.toHexString(divider.resolve(isNight)) + "\n      Chip: "
          + ColorMath.toHexString(palette.bottomNavigation.resolve(isNight)) + "\n      ColorTextOnPrimary: "
          + ColorMath.toHexString(palette.getThemedColor(background, isNight).resolve(isNight)) + ", "
          + ColorMath.toHexString(palette.getThemedColor(background, isNight).scale(0.6f).resolve(isNight)) + "\n      ColorTextOnBackgroundPrimary: "
          + ColorMath.toHexString(palette.getThemedColor(palette.primary, isNight).resolve(isNight)) + ", "
          + ColorMath.toHexString(palette.getThemedColor(palette.primary, isNight).scale(0.6f).resolve(isNight)) + "\n      Alpha: "
          + ColorMath.toHexString(background.scale(0.75f).resolve(isNight)) + ", "
          + ColorMath.toHexString(background.scale(0.5f).resolve(isNight)) + ", "
          + ColorMath.toHexString(background.scale(0.25f).resolve(isNight)) + "\n  "
    );
  }
}

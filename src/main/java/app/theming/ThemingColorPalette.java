/*
 * Derives a set of light and dark colour pairs from two optional tints, an OLED flag and a
 * ToolbarColor choice, all fixed in the constructor. Each ThemingColor takes its light value first
 * and its dark value second. Most pairs are constants, while background, surface, toolbar and
 * navigationBar depend on the inputs. The methods pick text colours for a night state by testing a
 * colour's lightness and the secondary-OLED case. Equality and hashing use only the four inputs,
 * from which every other field follows.
 */
package app.theming;

import app.actionsheet.ColorChannelRange;
import app.actionsheet.ColorMath;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.List;

public final class ThemingColorPalette {
  public final ColorMath tint;
  public final ColorMath secondaryTint;
  public final boolean isOled;
  public final ToolbarColor toolbarColor;

  public final ThemingColor background;
  public final ThemingColor surface;
  public final ThemingColor primary;
  public final ThemingColor accent;
  public final ThemingColor divider;
  public final ThemingColor toolbar;
  public final ThemingColor toolbarSecondary;
  public final ThemingColor text;
  public final ThemingColor textSecondary;
  public final ThemingColor chip;
  public final ThemingColor rippleTint;
  public final ThemingColor trafficRed;
  public final ThemingColor trafficYellow;
  public final ThemingColor trafficGreen;
  public final ThemingColor chipBackground;
  public final ThemingColor bottomNavigation;
  public final ThemingColor navigationBar;
  public final ThemingColor textOnPrimary;

  public final List<ThemingColor> swatches;

  public ThemingColorPalette(
      final ColorMath tint,
      final ColorMath secondaryTint,
      final boolean isOled,
      final ToolbarColor toolbarColor
  ) {
    super();
    Intrinsics.checkNotNullParameter(toolbarColor, "toolbarColor");

    this.tint = tint;
    this.secondaryTint = secondaryTint;
    this.isOled = isOled;
    this.toolbarColor = toolbarColor;
    // Without a tint a fixed pair is used; with one, both halves are the tint's argb.
    background = tint == null
      ? new ThemingColor(-13224394, ColorMath.WHITE)
      : new ThemingColor(tint.argb, tint.argb);
    surface = secondaryTint == null
      ? new ThemingColor(-13224394, ColorMath.WHITE)
      : new ThemingColor(secondaryTint.argb, secondaryTint.argb);
    primary = new ThemingColor(ColorMath.WHITE, isOled ? ColorMath.BLACK : -13224394);
    accent = new ThemingColor(-986896, -14671840);
    divider  = new ThemingColor(-2039584, isOled ? -13224394 : -15592942);
    // Ordinals 0 to 3 select the four branches, and any further constant throws
    // NoWhenBranchMatchedException. In case 0, tint only decides between the fixed pair and
    // surface, and surface's colour comes from secondaryTint.
    toolbar = switch (toolbarColor.ordinal()) {
      case 0 -> tint == null
        ? new ThemingColor(-14606047, -986896)
        : surface;
      case 1 -> primary;
      case 2 -> accent;
      case 3 -> divider;
      default -> throw new NoWhenBranchMatchedException();
    };
    toolbarSecondary = new ThemingColor(-986896, -14803426);
    text = new ThemingColor(-13224394, ColorMath.WHITE);
    textSecondary = text.scale(0.60f);
    chip = new ThemingColor(-2302756, -11184811);
    rippleTint = new ThemingColor(872415231, 520093696);
    trafficRed = new ThemingColor(-769226, -769226);
    trafficYellow = new ThemingColor(-5317, -5317);
    trafficGreen = new ThemingColor(-11751600, -11751600);
    chipBackground = new ThemingColor(1879048192, 1879048192);
    bottomNavigation = new ThemingColor(522399540, -15198184);
    navigationBar = switch (toolbarColor.ordinal()) {
      case 0 -> {
        if (secondaryTint == null) {
          yield new ThemingColor(-14606047, -986896);
        }
        // a preset brings its own darker shade, any other color is darkened to 75 %
        ColorPreset preset = null;
        // The first preset whose color equals secondaryTint.argb supplies darkColor; with no
        // match, the channels are darkened below.
        final Iterator<?> iterator = ColorPreset.entries.iterator();
        while (iterator.hasNext()) {
          final ColorPreset candidate = (ColorPreset) iterator.next();
          if (candidate.color == secondaryTint.argb) {
            preset = candidate;
            break;
          }
        }
        final int color;
        if (preset != null) {
          color = preset.darkColor;
        } else {
          // Alpha is kept. Red, green and blue, with blue read as the low byte, are multiplied by
          // 0.75, truncated by the int cast and clamped into ColorChannelRange.range, so a red of
          // 200 becomes 150 and a red of 1 becomes 0.
          final int argb = secondaryTint.argb;
          final IntRange channelRange = ColorChannelRange.range;
          color = ColorMath.Companion.argb(
            ColorMath.alpha(argb),
            RangesKt.coerceIn((int) (ColorMath.red(argb) * 0.75f), channelRange),
            RangesKt.coerceIn((int) (ColorMath.green(argb) * 0.75f), channelRange),
            RangesKt.coerceIn((int) ((argb & 0xff) * 0.75f), channelRange)
          );
        }
        yield new ThemingColor(color, color);
      }
      case 1 -> primary;
      case 2 -> accent;
      case 3 -> divider;
      default -> throw new NoWhenBranchMatchedException();
    };
    textOnPrimary = new ThemingColor(ColorMath.WHITE, ColorMath.WHITE);
    // Reversing the two-element list puts chipBackground first and the (0, 0) pair second.
    swatches = CollectionsKt.reversed(CollectionsKt.listOf(new ThemingColor[]{
      new ThemingColor(0, 0),
      chipBackground
    }));
  }

  /**
   * Pure black in the secondary-OLED case. Otherwise each half is text.resolve(true) when the
   * tested toolbar colour (toolbar.light or toolbar.resolve(true)) is not light, else
   * text.resolve(false).
   */
  public ThemingColor getToolbar(final boolean isNight) {
    return isSecondaryOled(isNight)
      ? new ThemingColor(ColorMath.BLACK, ColorMath.BLACK)
      : new ThemingColor(getAdjustedColor(toolbar.light, isNight), getAdjustedColor(toolbar.resolve(true), isNight));
  }

  /**
   * Each half tests the matching half of themingColor and takes text.resolve(true) for a non-light
   * colour unless the secondary-OLED case applies.
   */
  public ThemingColor getThemedColor(final ThemingColor themingColor, final boolean isNight) {
    Intrinsics.checkNotNullParameter(themingColor, "themingColor");
    return new ThemingColor(
      text.resolve(!ColorMath.isLight(themingColor.light) && !isSecondaryOled(isNight)),
      text.resolve(!ColorMath.isLight(themingColor.dark) && !isSecondaryOled(isNight))
    );
  }

  /**
   * Only the lightness of color matters; the result is always one of the two text colours.
   */
  public int getAdjustedColor(final int color, final boolean isNight) {
    return text.resolve(!isSecondaryOled(isNight) && !ColorMath.isLight(color));
  }

  /**
   * True only for a COLOR_SECONDARY toolbar at night with OLED enabled.
   */
  public boolean isSecondaryOled(final boolean isNight) {
    return toolbarColor == ToolbarColor.COLOR_SECONDARY && isNight && isOled;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) { return true; }
    if (!(o instanceof ThemingColorPalette)) { return false; }
    final ThemingColorPalette other = (ThemingColorPalette) o;

    if (!Intrinsics.areEqual(tint, other.tint)) { return false; }
    if (!Intrinsics.areEqual(secondaryTint, other.secondaryTint)) { return false; }
    if (isOled != other.isOled) { return false; }
    if (toolbarColor != other.toolbarColor) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the four equals inputs as ((tintArgb * 31 + secondaryArgb) * 31 + oledCode) * 31 +
    // toolbarColor.hashCode(), with 0 for a null tint. No tints and isOled true give 1231 * 31 =
    // 38161 before the toolbar hash is added.
    int result = (tint == null ? 0 : tint.argb) * 31;
    result = ((result + (secondaryTint != null ? secondaryTint.argb : 0)) * 31 + (isOled ? 1231 : 1237)) * 31;
    return toolbarColor.hashCode() + result;
  }

  @Override
  public String toString() {
    return "ThemingColorPalette(tint=" + tint + ", secondaryTint=" + secondaryTint + ", isOled=" + isOled + ", toolbarColor=" + toolbarColor + ")";
  }
}

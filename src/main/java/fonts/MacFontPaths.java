/*
 * Returns four font directories in order: the user's home Library/Fonts, then the system-wide,
 * core system and network font folders.
 */
package fonts;

import fontfinder.FontPathsBase;

public final class MacFontPaths extends FontPathsBase {
   @Override
   public final String[] getFontDirectories() {
      return new String[]{System.getProperty("user.home") + "/Library/Fonts/", "/Library/Fonts/", "/System/Library/Fonts/", "/Network/Library/Fonts/"};
   }

   public MacFontPaths() {
      super(0);
   }
}

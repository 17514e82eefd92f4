/*
 * Returns five candidate font directories: the home .fonts folder, then local, shared and X11 font
 * paths, with the home path taken from user.home.
 */
package fonts;

import fontfinder.FontPathsBase;

public final class UnixFontPaths extends FontPathsBase {
   @Override
   public final String[] getFontDirectories() {
      return new String[]{System.getProperty("user.home") + "/.fonts", "/usr/local/fonts", "/usr/local/share/fonts", "/usr/share/fonts", "/usr/X11R6/lib/X11/fonts"};
   }

   public UnixFontPaths() {
      super(0);
   }
}

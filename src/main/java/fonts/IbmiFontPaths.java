/*
 * Lists two font directories: the .fonts folder in the user's home directory, then a fixed system
 * fonts folder.
 */
package fonts;

import fontfinder.FontPathsBase;

public final class IbmiFontPaths extends FontPathsBase {
   @Override
   public final String[] getFontDirectories() {
      return new String[]{System.getProperty("user.home") + "/.fonts", "/QIBM/ProdData/OS400/Fonts"};
   }

   public IbmiFontPaths() {
      super(0);
   }
}

/*
 * Supplies Android's single system font directory to the shared font-path base.
 */
package fonts;

import fontfinder.FontPathsBase;

public final class AndroidFontPaths extends FontPathsBase {
   @Override
   public final String[] getFontDirectories() {
      return new String[]{"/system/fonts"};
   }

   public AndroidFontPaths() {
      super(0);
   }
}

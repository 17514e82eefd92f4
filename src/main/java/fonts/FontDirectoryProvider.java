/*
 * Declares one operation that returns fonts as an untyped ArrayList.
 */
package fonts;

import java.util.ArrayList;

public interface FontDirectoryProvider {
   ArrayList listFonts();
}

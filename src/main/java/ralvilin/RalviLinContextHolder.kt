/*
 * A Kotlin object whose get just returns settingsFrom(context); @JvmStatic lets Java call
 * RalviLinContextHolder.get(context) without going through INSTANCE.
 */
package ralvilin

import android.content.Context
import app.ralvilin.RalviLinDependencies
import app.ralvilin.UnlimitedProductsKt

/** The app's dependencies seen from a context (the reading page and page selection use it). */
object RalviLinContextHolder {
  @JvmStatic
  fun get(context: Context): RalviLinDependencies = UnlimitedProductsKt.settingsFrom(context)
}

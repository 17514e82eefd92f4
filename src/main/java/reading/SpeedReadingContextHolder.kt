/*
 * Gives the text editor a narrow facade over the app dependencies. get builds a new
 * SpeedReadingContext on each call. Every method forwards to the dependencies, so nothing is
 * cached.
 */
package reading

import android.content.Context
import app.ralvilin.RalviLinDependencies
import app.ralvilin.RalviLinExtractedText
import app.ralvilin.RalviLinText
import app.ralvilin.UnlimitedProductsKt
import com.vanniktech.feature.ralvilin.saveExtractedText

/** What the text editor needs of the app's dependencies. */
object SpeedReadingContextHolder {
  @JvmStatic
  fun get(context: Context): SpeedReadingContext = SpeedReadingContext(UnlimitedProductsKt.settingsFrom(context))
}

/**
 * Holds the dependencies privately, so the editor reaches only reading, saving and lookup of
 * texts.
 */
class SpeedReadingContext(private val dependencies: RalviLinDependencies) {
  /**
   * Built once per context object and shared by every find call made through it.
   */
  val texts: Texts = Texts(dependencies)

  /** The whole stored text. */
  fun readStoredText(text: RalviLinText): String = dependencies.readStoredText(text)

  /** Stores the edited text in place of the old one; blocking. */
  fun save(text: RalviLinText, extracted: RalviLinExtractedText): RalviLinText = dependencies.saveExtractedText(text, extracted)

  class Texts(private val dependencies: RalviLinDependencies) {
    /** The stored text with this id, or null. */
    fun find(id: String): RalviLinText? = dependencies.database.textDao.byId(id).executeAsOneOrNull()
  }
}

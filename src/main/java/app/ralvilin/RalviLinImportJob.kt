/*
 * Restores an export: the texts and special-words entries are decoded into lists, with a blank or
 * missing entry giving an empty list, and both lists are written in one database transaction; the
 * preferences entry is applied only after that. A malformed texts or special-words entry throws
 * out of invoke before any row is written. A malformed preferences entry is only logged, and by
 * then the rows are already written.
 */
package app.ralvilin

import app.logging.Logger
import kotlinx.serialization.builtins.ListSerializer

class RalviLinImportJob(private val input: RalviLinExport, private val components: RalviLinComponents) {
  // Returns true only when preferences were present and could be applied.
  suspend operator fun invoke(): Boolean {
    var success = false
    val texts =
        input.ralviLinTextJson.readTextOrNull()?.let {
          RalviLinJson.json.decodeFromString(ListSerializer(RalviLinTextDto.serializer()), it)
        } ?: emptyList()
    val specialWords =
        input.ralviLinSpecialWordJson.readTextOrNull()?.let {
          RalviLinJson.json.decodeFromString(ListSerializer(RalviLinSpecialWordDto.serializer()), it)
        } ?: emptyList()
    Logger.log("RalviLinImportExport", "Importing ${input.fileName} -> texts=${texts.size}, specialWords=${specialWords.size}")
    components.database.transaction {
      RalviLinImportTransaction(texts, specialWords, components).invoke()
    }
    input.preferencesJson.readTextOrNull()?.let {
      // Set before parsing so that the catch below can turn it back to false; a blank or missing
      // preferences entry never reaches here and leaves it false.
      success = true
      try {
        applyPreferences(
            components.settings,
            RalviLinJson.json.decodeFromString(RalviLinPreferencesDto.serializer(), it),
            components.clock,
        )
      } catch (t: Throwable) {
        Logger.error("RalviLinImportExport", "Could not read preferencesJson", t)
        success = false
      }
    }
    return success
  }
}

/** The entry's text, or null when the entry is missing (an empty string). */
private fun String?.readTextOrNull(): String? = this?.takeIf { it.isNotBlank() }

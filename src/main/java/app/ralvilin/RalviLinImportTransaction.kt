/*
 * Copies each decoded DTO field by field into a database entity and writes it. It runs inside the
 * transaction that RalviLinImportJob opens, so all texts and special words from one import are
 * written in that single transaction.
 */
package app.ralvilin

import okio.Path.Companion.toPath

class RalviLinImportTransaction(
  private val texts: List<RalviLinTextDto>,
  private val specialWords: List<RalviLinSpecialWordDto>,
  private val components: RalviLinComponents,
) {
  suspend operator fun invoke() {
    for (text in texts) {
      // Both paths are parsed with normalize set to false, so each one keeps its exact spelling,
      // including any "..", and a null path stays null.
      components.database.textDao.insert(
        RalviLinText(
          text.id,
          text.display,
          text.text,
          text.textIndex,
          text.maxIndex,
          text.created,
          text.isRead,
          text.textPath?.toPath(false),
          text.sourcePath?.toPath(false),
          text.mimeType,
          text.sourceStartPage,
          text.sourceEndPage,
        )
      )
    }

    // Unlike texts, special words go through insertOrReplace, so a word that clashes with an
    // existing row on a unique key overwrites that row instead of failing.
    for (specialWord in specialWords) {
      components.database.specialWordDao.insertOrReplace(
        RalviLinSpecialWord(
          specialWord.id,
          specialWord.word,
          specialWord.delay,
          specialWord.shouldStop,
          specialWord.shouldBreak,
        )
      )
    }
  }
}

package app.ralvilin

class RalviLinImportTransaction(
  private val texts: List<RalviLinTextDto>,
  private val specialWords: List<RalviLinSpecialWordDto>,
  private val components: RalviLinComponents,
) {
  suspend operator fun invoke() {
    // Texts are written before special words, all in the caller's single transaction.
    for (text in texts) {
      components.ralviLinApi.textDao.insertOrReplace(
        RalviLinText(
          id = text.id,
          displayText = text.display,
          ralviLinFullText = text.text,
          textIndex = text.textIndex,
          maxIndex = text.maxIndex,
          createdAt = text.created,
          isRead = text.read,
          textPath = text.textPath?.let { b9.A_2.a(it, false) },
          sourcePath = text.sourcePath?.let { b9.A_2.a(it, false) },
          mimeType = text.mimeType,
          sourceStartPage = text.sourceStartPage,
          sourceEndPage = text.sourceEndPage,
        )
      )
    }

    // insertOrReplace replaces rows whose id already exists, so importing the same file twice does
    // not fail on special-word ids.
    for (specialWord in specialWords) {
      components.ralviLinApi.specialWordDao.insertOrReplace(
        RalviLinSpecialWord(
          id = specialWord.id,
          word = specialWord.word,
          delay = specialWord.delay,
          shouldStop = specialWord.shouldStop,
          shouldBreak = specialWord.shouldBreak,
        )
      )
    }
  }
}

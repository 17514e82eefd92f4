/*
 * Saves extracted text for an existing row. The full text is written to the row's file, or to a
 * new one under TEXTS_PATH named by the id. The row is then inserted again as a copy holding the
 * preview, position 0, unfinished state and the new page range.
 */
package app.ralvilin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Save the result of ralvilin */
suspend fun RalviLinDependencies.update(
    text: RalviLinText,
    extractedText: RalviLinExtractedText
): RalviLinText = withContext(Dispatchers.IO) {
    val fileName = text.textId
    val resultFile = text.textPath
        ?: RalviLinPaths.TEXTS_PATH.resolve(fileName).resolve(RalviLinFileType.TXT.suffix("text"))
    val displayText = storeAndPreview(resultFile, extractedText.text)
    val resultText = text.copy(
        textContent = displayText,
        index = 0,
        isFinished = false,
        textPath = resultFile,
        sourceStartPage = extractedText.ralviLinPageRange?.start,
        sourceEndPage = extractedText.ralviLinPageRange?.end,
    )
    database.textDao.insert(resultText)
    // The selection is set only after the insert, so currentText finds the stored row.
    settingsStore.selectedRalviLinTextId = fileName
    resultText
}

/** The copy this file makes: every other field stays as it is. */
private fun RalviLinText.copy(
    textContent: String,
    index: Int,
    isFinished: Boolean,
    textPath: okio.Path?,
    sourceStartPage: Int?,
    sourceEndPage: Int?,
): RalviLinText = RalviLinText(textId, displayName, textContent, index, maxIndex, created, isFinished, textPath, sourcePath, mimeType, sourceStartPage, sourceEndPage)

/*
 * Kotlin extensions the history page calls on a stored text: converting it to the database model,
 * estimating the reading time left, deleting it, and setting its read flag by id. timeLeft builds
 * a throwaway SpeedReader from the current settings on each call, so the estimate follows setting
 * changes. The delete and read-flag functions only call the text DAO and the file store.
 */
package ralvilin

import app.ralvilin.ParcelableRalviLinText
import app.ralvilin.RalviLinDependencies
import app.ralvilin.RalviLinPaths
import app.ralvilin.RalviLinSpecialWord
import app.ralvilin.RalviLinText
import app.ralvilin.SpeedReader
import app.ralvilin.SpeedReaderText
import java.util.UUID
import kotlin.time.Duration
import kotlinx.datetime.Instant
import okio.Path.Companion.toPath
import app.util.BoxedDuration

// What the history page does with a stored text.

/** The text as the database model (the action sheet carries it as a Parcelable). */
fun ParcelableRalviLinText.toModel(): RalviLinText = RalviLinText(
  id, display, text, textIndex, maxIndex, Instant.fromEpochMilliseconds(created), read,
  textPath?.toPath(), sourcePath?.toPath(), mimeType, sourceStartPage, sourceEndPage,
)

/**
 * Identity, so code holding either type can call toModel() the same way.
 */
fun RalviLinText.toModel(): RalviLinText = this

/** The reading time left from the current position (from the start once read to the end). */
fun RalviLinText.timeLeft(dependencies: RalviLinDependencies, specialWords: List<RalviLinSpecialWord>): Duration {
  val settings = dependencies.settingsStore
  val numberOfWords = settings.getNumberOfWords()
  // A finished text (textIndex == maxIndex) is timed from index 0: index 120 of 120 gives the
  // whole text's time, while index 40 of 120 gives the time from 40 on.
  val speedReaderText = SpeedReaderText(dependencies.readStoredText(this), if (textIndex == maxIndex) 0 else textIndex)
  // Spritz mode counts only when one word is shown at a time; the random id merely names this
  // temporary reader.
  val reader = SpeedReader(
    UUID.randomUUID().toString(), speedReaderText, settings.getWordsPerMinute(), numberOfWords,
    settings.isDisplayLongerWordsLonger(), numberOfWords == 1 && settings.isSpritz(), settings.isLoop(), specialWords,
  )
  // remainingMillis() gives the stdlib's raw Duration encoding (BoxedDuration), not milliseconds.
  return BoxedDuration.decode(reader.remainingMillis())
}

/** Deletes the text and its files. */
suspend fun RalviLinText.delete(dependencies: RalviLinDependencies) {
  // The row goes first, then the text's folder under TEXTS_PATH with everything in it.
  dependencies.database.textDao.deleteById(textId)
  dependencies.fileStore.deleteRecursively(RalviLinPaths.TEXTS_PATH / textId)
}

/** Marks the text with this id as read. */
suspend fun String.markAsRead(dependencies: RalviLinDependencies) {
  dependencies.database.textDao.updateRead(true, this)
}

/** Marks the text with this id as unread. */
suspend fun String.markAsUnread(dependencies: RalviLinDependencies) {
  dependencies.database.textDao.updateRead(false, this)
}

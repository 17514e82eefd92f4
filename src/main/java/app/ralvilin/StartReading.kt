/*
 * Marks the start of a reading by writing the reader's word count into its text row, and offers a
 * class form of the start coroutine for Java launch calls.
 */
package app.ralvilin

/** Stores the text's word count as its maxIndex, which progress and "finished" are measured against. */
suspend fun startReading(database: RalviLinDependencies, reader: SpeedReader) {
    // The row is chosen by reader.id, so a 250-word text stores maxIndex 250 on its own row only.
    database.database.textDao.updateMaxIndex(reader.wordCount, reader.id)
}

/** startRalviLinCoroutine as a class, for launch: new StartRalviLinCoroutine(dependencies, speedReader, null). */
class StartRalviLinCoroutine(
    private val database: RalviLinDependencies,
    private val layout: SpeedReader,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = startRalviLinCoroutine(database, layout)
}

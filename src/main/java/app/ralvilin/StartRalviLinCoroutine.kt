/*
 * Runs startReading with the given dependencies and reader on Dispatchers.IO, suspending the
 * caller until it returns.
 */
package app.ralvilin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startRalviLinCoroutine(
    database: RalviLinDependencies,
    layout: SpeedReader,
) {
    withContext(Dispatchers.IO) {
        startReading(database, layout)
    }
}

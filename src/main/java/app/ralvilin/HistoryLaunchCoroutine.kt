/*
 * Glue between the history screen and the reading jobs: a Context shortcut to the app's
 * dependencies, and a suspend body that reads a text again from its start when it is launched.
 */
package app.ralvilin

import android.content.Context
import com.vanniktech.feature.ralvilin.RalviLinHistoryView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The app's dependencies of a context. */
internal fun Context.ralviLinContext(): RalviLinDependencies = settingsFrom()

/** A tap on a finished history row: read the text again from the beginning (SpeedReadFromBeginningJob). */
internal class HistoryLaunchCoroutine(
    private val view: RalviLinHistoryView,
    private val text: RalviLinText,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = SpeedReadFromBeginningJob(view, text)()
}

/*
 * Deletes one text off the main thread: the dependencies are looked up from the view's context on
 * the caller's dispatcher, then deleteText runs on Dispatchers.IO while the caller suspends until
 * it returns.
 */
package app.ralvilin

import com.vanniktech.feature.ralvilin.RalviLinHistoryView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeleteClickedCoroutine(private val view: RalviLinHistoryView, private val item: RalviLinText, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope): Unit = with(view) {
    val db = settingsFrom(context)
    withContext(Dispatchers.IO) {
        deleteText(
            db = db,
            item = item,
        )
    }
}
}

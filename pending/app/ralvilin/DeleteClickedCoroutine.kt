package app.ralvilin

import com.vanniktech.feature.ralvilin.RalviLinHistoryView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RalviLinHistoryView.deleteClickedCoroutine(item: RalviLinText) {
    // The dependencies are resolved from the view's context before switching to the IO dispatcher
    // for the delete.
    val db = RalviLinContextHolder.settingsFrom(context)
    withContext(Dispatchers.IO) {
        deleteText(
            db = db,
            item = item,
        )
    }
}

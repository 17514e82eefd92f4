/*
 * Passes the item to resetEntry on the view's ralviLin context and forwards whatever that returns
 * to the view delegate's onResult.
 */
package app.ralvilin

import com.vanniktech.feature.ralvilin.RalviLinHistoryView

internal class SpeedReadFromBeginningJob(private val view: RalviLinHistoryView, private val item: RalviLinText) {
  suspend operator fun invoke() {
    view.delegate.onResult(view.context.ralviLinContext().resetEntry(item))
  }
}

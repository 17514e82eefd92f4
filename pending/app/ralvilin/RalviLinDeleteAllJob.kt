package app.ralvilin

import ui.graphics.inTransaction

class RalviLinDeleteAllJob(private val components: RalviLinComponents) {
  suspend operator fun invoke() {
    // Tracking runs first, so it is recorded even if the deletion fails.
    components.analytics.track(TEXTS_PATH)
    components.ralviLinApi.inTransaction {
      RalviLinDeleteAllTransaction(components).invoke()
    }
  }
}

package app.ralvilin

import app.ralvilin.RalviLinPaths.TEXTS_PATH

class RalviLinDeleteAllJob(private val components: RalviLinComponents) {
  suspend operator fun invoke() {
    // Tracking runs first, so it is recorded even if the deletion fails.
    components.analytics.track(TEXTS_PATH)
    components.ralviLinApi.transaction {
      RalviLinDeleteAllTransaction(components).invoke()
    }
  }
}

/** Deletes every text (rows and files) and every special word. */
suspend fun RalviLinComponents.deleteAll() = RalviLinDeleteAllJob(this)()

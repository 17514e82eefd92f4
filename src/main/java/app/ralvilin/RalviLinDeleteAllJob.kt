package app.ralvilin

import app.ralvilin.RalviLinPaths.TEXTS_PATH

class RalviLinDeleteAllJob(private val components: RalviLinComponents) {
  suspend operator fun invoke() {
    // The text files go first, before the database rows are deleted.
    components.fileStore.deleteRecursively(TEXTS_PATH)
    components.database.transaction {
      RalviLinDeleteAllTransaction(components).invoke()
    }
  }
}

/** Deletes every text (rows and files) and every special word. */
suspend fun RalviLinComponents.deleteAll() = RalviLinDeleteAllJob(this)()

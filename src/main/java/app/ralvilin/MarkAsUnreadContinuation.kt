package app.ralvilin

/**
 * Sets the read flag to false for this text id.
 */
private suspend fun MarkAsUnreadContinuation(dependencies: RalviLinDependencies, textId: String) = dependencies.database.texts.updateRead(false, textId)

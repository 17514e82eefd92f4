/*
 * Clears the read flag of the text with the given id.
 */
package app.ralvilin

private suspend fun MarkAsUnreadContinuation(dependencies: RalviLinDependencies, textId: String) = dependencies.database.textDao.updateRead(false, textId)

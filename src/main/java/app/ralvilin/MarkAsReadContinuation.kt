/*
 * Sets the read flag of the text with the given id to true.
 */
package app.ralvilin

private suspend fun MarkAsReadContinuation(dependencies: RalviLinDependencies, textId: String) = dependencies.database.textDao.updateRead(true, textId)

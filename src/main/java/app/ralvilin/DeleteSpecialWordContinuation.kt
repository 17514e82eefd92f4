/*
 * Deletes one special word by its id inside a database transaction; only the passed word's id is
 * used, so its other fields may be stale.
 */
package app.ralvilin

private suspend inline fun DeleteSpecialWordContinuation(database: SpecialWordDatabaseHolder, specialWord: RalviLinSpecialWord) = (database.database as RalviLinDatabase).transaction { DeleteSpecialWordInsertContinuation(database, specialWord).invoke() }

private class DeleteSpecialWordInsertContinuation(database: SpecialWordDatabaseHolder, specialWord: RalviLinSpecialWord) {
    private val database = database
    private val specialWord = specialWord

    suspend fun invoke(): Unit = (database.database as RalviLinDatabase).specialWordDao.deleteById(specialWord.id)
}

/*
 * Adds a word to the special-word table in one database transaction, trimming it first and doing
 * nothing when an equal word is already stored.
 */
package app.ralvilin

import java.util.UUID

private suspend inline fun AddSpecialWordContinuation(database: SpecialWordDatabaseHolder, word: String) = (database.database as RalviLinDatabase).transaction { AddSpecialWordInsertContinuation(database, word).invoke() }

private class AddSpecialWordInsertContinuation(database: SpecialWordDatabaseHolder, word: String) {
    private val database = database
    private val word = word

    suspend fun invoke(): Unit {
        val word = word.trim().toString()
        // Matching is exact and case-sensitive on the trimmed text, so " Cat " is skipped when
        // "Cat" exists but not when only "cat" does.
        if ((database.database as RalviLinDatabase).specialWordDao.selectAll().executeAsList().none { it.word == word }) {
            val specialWord = RalviLinSpecialWord(UUID.randomUUID().toString(), word, null, false, false)
            (database.database as RalviLinDatabase).specialWordDao.insertOrReplace(specialWord)
        }
    }
}

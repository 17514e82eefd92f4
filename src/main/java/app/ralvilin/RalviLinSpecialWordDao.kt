/*
 * Reads and writes the ralviLinSpecialWord table through a SqlDriver. Each write runs one SQL
 * statement and then notifies listeners of that table, and each read is a Query that can be run
 * again when notified. The delay column is stored as a long and converted to and from
 * BoxedDuration by the adapter's delayAdapter, so a null delay stays null in both directions. Both
 * queries here listen on the table name, so every write below reaches selectAll and the by-word
 * query alike.
 */
package app.ralvilin

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.util.BoxedDuration

/**
 * Each write below passes the same numeric identifier to both calls, then emits the table name
 * "ralviLinSpecialWord", the same name selectAll lists.
 */
class RalviLinSpecialWordDao(driver: SqlDriver, val adapter: RalviLinSpecialWord.Factory) : TransacterImpl(driver) {
  /**
   * Has no WHERE clause, so it removes every row; running it on an empty table is not an error.
   */
  suspend fun deleteAll() {
    driver.execute(-416733367, """DELETE FROM ralviLinSpecialWord""", 0)
    notifyQueries(-416733367) { emit -> emit("ralviLinSpecialWord") }
  }

  /**
   * If the id matches no row nothing changes, but listeners are still notified because
   * notifyQueries runs unconditionally.
   */
  suspend fun deleteById(id: String): Unit {
    driver.execute(-33791190, """
      |DELETE FROM ralviLinSpecialWord
      |  WHERE id = ?
      """.trimMargin(), 1) {
      bindString(0, id)
    }
    notifyQueries(-33791190) { emit -> emit("ralviLinSpecialWord") }
  }

  /**
   * Sorts by word ignoring case, with id breaking ties: "Banana", "apple" and a second "apple"
   * come out as both "apple" rows, lower id first, and then "Banana".
   */
  fun selectAll(): Query<RalviLinSpecialWord> = Query(
    -1773999528, arrayOf("ralviLinSpecialWord"), driver, "RalviLinSpecialWord.sq", "selectAll",
      """
      |SELECT ralviLinSpecialWord.id, ralviLinSpecialWord.word, ralviLinSpecialWord.delay, ralviLinSpecialWord.shouldStop, ralviLinSpecialWord.shouldBreak
      |  FROM ralviLinSpecialWord
      |  ORDER BY word COLLATE NOCASE ASC, id
      """.trimMargin()
  ) { cursor ->
    // Columns in the order of the SELECT above; the delay is decoded by the adapter.
    RalviLinSpecialWord(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { adapter.delayAdapter.decode(it) },
      cursor.getBoolean(3)!!,
      cursor.getBoolean(4)!!
    )
  }

  suspend fun updateDelay(delay: BoxedDuration?, id: String): Unit {
    driver.execute(-497865523, """
      |UPDATE ralviLinSpecialWord
      |  SET delay = ?
      |  WHERE id = ?
      """.trimMargin(), 2) {
      // A null delay skips encoding and binds SQL NULL, which clears any stored delay instead of
      // leaving it unchanged.
      delay?.let { adapter.delayAdapter.encode(it) }.let { bindLong(0, it) }
      bindString(1, id)
    }
    notifyQueries(-497865523) { emit -> emit("ralviLinSpecialWord") }
  }

  suspend fun updateShouldBreak(shouldBreak: Boolean, id: String): Unit {
    driver.execute(-166576426, """
      |UPDATE ralviLinSpecialWord
      |  SET shouldBreak = ?
      |  WHERE id = ?
      """.trimMargin(), 2) {
      bindBoolean(0, shouldBreak)
      bindString(1, id)
    }
    notifyQueries(-166576426) { emit -> emit("ralviLinSpecialWord") }
  }

  suspend fun updateShouldStop(shouldStop: Boolean, id: String): Unit {
    driver.execute(1657703243, """
      |UPDATE ralviLinSpecialWord
      |  SET shouldStop = ?
      |  WHERE id = ?
      """.trimMargin(), 2) {
      bindBoolean(0, shouldStop)
      bindString(1, id)
    }
    notifyQueries(1657703243) { emit -> emit("ralviLinSpecialWord") }
  }

  suspend fun updateWord(word: String, id: String): Unit {
    driver.execute(-2093694336, """
      |UPDATE ralviLinSpecialWord
      |  SET word = ?
      |  WHERE id = ?
      """.trimMargin(), 2) {
      bindString(0, word)
      bindString(1, id)
    }
    notifyQueries(-2093694336) { emit -> emit("ralviLinSpecialWord") }
  }

  /**
   * A row that clashes with this one on a unique or primary key is removed and this row is
   * inserted in its place, so the write replaces the row rather than failing.
   */
  suspend fun insertOrReplace(ralviLinSpecialWord: RalviLinSpecialWord) {
    driver.execute(-881360196, """
        |INSERT OR REPLACE INTO ralviLinSpecialWord (id, word, delay, shouldStop, shouldBreak)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
      bindString(0, ralviLinSpecialWord.id)
      bindString(1, ralviLinSpecialWord.word)
      // Uses the same null handling as updateDelay: a missing delay is stored as NULL.
      ralviLinSpecialWord.delay?.let { adapter.delayAdapter.encode(it) }.let { bindLong(2,
          it) }
      bindBoolean(3, ralviLinSpecialWord.shouldStop)
      bindBoolean(4, ralviLinSpecialWord.shouldBreak)
    }
    notifyQueries(-881360196) { emit -> emit("ralviLinSpecialWord") }
  }

  /**
   * Runs the lookup each time it executes and binds the word given at construction. Its listener
   * covers the whole table, so a change to any row, not only to rows with a matching word, makes
   * it run again.
   */
  inner class RalviLinSpecialWordByWordQuery<out T : Any>(
    val word: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) = driver.addListener("ralviLinSpecialWord", listener = listener)
    override fun removeListener(listener: Query.Listener) = driver.removeListener("ralviLinSpecialWord", listener = listener)
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1417826930,
        """
    |SELECT ralviLinSpecialWord.id, ralviLinSpecialWord.word, ralviLinSpecialWord.delay, ralviLinSpecialWord.shouldStop, ralviLinSpecialWord.shouldBreak
    |  FROM ralviLinSpecialWord
    |  WHERE word = ?
        """.trimMargin(), mapper, 1) {
      bindString(0, word)
    }

    override fun toString(): String = "RalviLinSpecialWord.sq:byWord"
  }
}

/*
 * Runs SQL on the ralviLinText table through a SqlDriver. Read queries map cursor columns by
 * position into RalviLinText, turning epoch milliseconds into Instant, path strings into okio
 * Paths and longs into Ints. Each write runs its statement, awaits the result and only then
 * notifies, so queries that re-run afterwards see the change. getRalviLinTextById and
 * updateRalviLin only forward to byId and updateProgress.
 */
package app.ralvilin

import app.cash.sqldelight.Query
import app.cash.sqldelight.SuspendingTransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import kotlinx.datetime.Instant
import okio.Path.Companion.toPath

/**
 * Hand-written SQL for the ralviLinText table. Every write notifies listeners of that table
 * name, so any live byId query re-runs.
 */
public class RalviLinTextQueries(
    driver: SqlDriver,
    private val RalviLinTextAdapter: RalviLinText.Companion,
) : SuspendingTransacterImpl(driver) {
    /**
     * Column indices must follow the SELECT order in ByIdQuery. Columns 0 to 6 are asserted
     * non-null, so a NULL there throws NullPointerException, while 7 to 11 may be null. Long.toInt
     * keeps the low 32 bits, so a stored value above Int.MAX_VALUE comes back as a different Int.
     */
    public fun <T : Any> byId(id: String, mapper: (
        id: String,
        displayName: String,
        textContent: String,
        textIndex: Int,
        maxIndex: Int,
        created: Long,
        read: Boolean,
        textPath: String?,
        sourcePath: String?,
        sourceMimeType: String?,
        startPage: Int?,
        endPage: Int?,
    ) -> T): Query<T> = ByIdQuery(id) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getLong(3)!!.toInt(),
            cursor.getLong(4)!!.toInt(),
            cursor.getLong(5)!!,
            cursor.getBoolean(6)!!,
            cursor.getString(7),
            cursor.getString(8),
            cursor.getString(9),
            cursor.getLong(10)?.toInt(),
            cursor.getLong(11)?.toInt(),
        )
    }

    /**
     * Same query, but each row is mapped straight to a RalviLinText.
     */
    public fun byId(id: String): Query<RalviLinText> = byId(id) { id_,
            displayName, textContent, textIndex, maxIndex, created, read, textPath, sourcePath,
            sourceMimeType, startPage, endPage ->
        RalviLinText(
            id_,
            displayName,
            textContent,
            textIndex,
            maxIndex,
            Instant.fromEpochMilliseconds(created),
            read,
            textPath?.toPath(),
            sourcePath?.toPath(),
            sourceMimeType,
            startPage,
            endPage
        )
    }

    /** Every text, newest first (the history list and the backup). */
    public fun selectAll(): Query<RalviLinText> = Query(
        -1373349582, arrayOf("ralviLinText"), driver, "RalviLinText.sq", "selectAll",
        """
        |SELECT ralviLinText.id, ralviLinText.display, ralviLinText.text, ralviLinText.textIndex, ralviLinText.maxIndex, ralviLinText.created, ralviLinText.read, ralviLinText.textPath, ralviLinText.sourcePath, ralviLinText.mimeType, ralviLinText.sourceStartPage, ralviLinText.sourceEndPage
        |  FROM ralviLinText
        |  ORDER BY created DESC
        """.trimMargin(),
    ) { cursor ->
        RalviLinText(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getLong(3)!!.toInt(),
            cursor.getLong(4)!!.toInt(),
            Instant.fromEpochMilliseconds(cursor.getLong(5)!!),
            cursor.getBoolean(6)!!,
            cursor.getString(7)?.toPath(),
            cursor.getString(8)?.toPath(),
            cursor.getString(9),
            cursor.getLong(10)?.toInt(),
            cursor.getLong(11)?.toInt(),
        )
    }

    /** The text with this id (byId). */
    public fun getRalviLinTextById(id: String): Query<RalviLinText> = byId(id)

    /** Stores the reading progress (updateProgress). */
    public suspend fun updateRalviLin(textIndex: Int, id: String, read: Boolean): Unit = updateProgress(textIndex, id, read)

    /**
     * Removes every row; the notify call runs only after the delete has completed.
     */
    public suspend fun deleteAll() {
        driver.execute(
            identifier = 1923335351,
            sql = """DELETE FROM ralviLinText""",
            parameters = 0,
        ).await()
        // Emitting the table name fires every listener registered under "ralviLinText", including
        // those added by ByIdQuery.addListener.
        notifyQueries(1923335351) { emit -> emit("ralviLinText") }
    }

    /**
     * An id that matches no row deletes nothing, yet listeners are still notified.
     */
    public suspend fun deleteById(id: String) {
        driver.execute(
            identifier = -506104964,
            sql =
            """
            |DELETE FROM ralviLinText
            |  WHERE id = ?
            """.trimMargin(),
            parameters = 1,
        ) {
            // Index 0 is the single placeholder in the WHERE clause.
            bindString(0, id)
        }.await()
        notifyQueries(-506104964) { emit -> emit("ralviLinText") }
    }

    /**
     * Only maxIndex changes; textIndex and the read flag keep their stored values.
     */
    public suspend fun updateMaxIndex(maxIndex: Int, id: String) {
        driver.execute(
            identifier = -923453034,
            sql =
            """
            |UPDATE ralviLinText
            |  SET maxIndex = ?
            |  WHERE id = ?
            """.trimMargin(),
            parameters = 2,
        ) {
            // Binding indices follow the placeholder order, maxIndex in the SET clause and then id
            // in WHERE, which is also the order of the method's parameters.
            bindLong(0, maxIndex.toLong())
            bindString(1, id)
        }.await()
        notifyQueries(-923453034) { emit -> emit("ralviLinText") }
    }

    public suspend fun updateRead(read: Boolean, id: String) {
        driver.execute(
            identifier = 1728800094,
            sql =
            """
            |UPDATE ralviLinText
            |  SET read = ?
            |  WHERE id = ?
            """.trimMargin(),
            parameters = 2,
        ) {
            // The flag is bound at index 0 for the SET placeholder, and id at index 1 for WHERE.
            bindBoolean(0, read)
            bindString(1, id)
        }.await()
        notifyQueries(1728800094) { emit -> emit("ralviLinText") }
    }

    /**
     * Writes textIndex and read in one UPDATE, so a query re-run after the notify never sees one
     * new value paired with the other old one.
     */
    public suspend fun updateProgress(
        textIndex: Int,
        id: String,
        read: Boolean,
    ) {
        driver.execute(
            identifier = -882487277,
            sql =
            """
            |UPDATE ralviLinText
            |  SET textIndex = ?,
            |      read = ?
            |  WHERE id = ?
            """.trimMargin(),
            parameters = 3,
        ) {
            // Indices follow the SQL: textIndex, then read, then the id in WHERE.
            bindLong(0, textIndex.toLong())
            bindBoolean(1, read)
            bindString(2, id)
        }.await()
        notifyQueries(-882487277) { emit -> emit("ralviLinText") }
    }

    /**
     * INSERT OR REPLACE removes a row that clashes on a uniqueness constraint before inserting, so
     * inserting with an existing key overwrites instead of failing.
     */
    public suspend fun insert(ralviLinText: RalviLinText) {
        driver.execute(
            identifier = -1124496370,
            sql =
            """
            |INSERT OR REPLACE INTO ralviLinText (id, display, text, textIndex, maxIndex, created, read, textPath, sourcePath, mimeType, sourceStartPage, sourceEndPage)
            |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(),
            parameters = 12,
        ) {
            // Indices 0 to 11 must match the column list order; textId is bound into the id
            // column.
            ralviLinText.also { item ->
                bindString(0, item.textId)
                bindString(1, item.displayName)
                bindString(2, item.textContent)
                bindLong(3, item.textIndex.toLong())
                bindLong(4, item.maxIndex.toLong())
                // Stored as epoch milliseconds and read back with Instant.fromEpochMilliseconds,
                // so any precision finer than a millisecond is lost.
                bindLong(5, item.created.toEpochMilliseconds())
                bindBoolean(6, item.read)
                // Paths are stored as their string form and a null path binds as NULL; reading
                // turns them back with toPath.
                bindString(7, item.textPath?.toString())
                bindString(8, item.sourcePath?.toString())
                bindString(9, item.mimeType)
                // Page numbers are widened to Long and stay null when absent; reading narrows them
                // back with toInt.
                bindLong(10, item.sourceStartPage?.toLong())
                bindLong(11, item.sourceEndPage?.toLong())
            }
        }.await()
        notifyQueries(-1124496370) { emit -> emit("ralviLinText") }
    }

    /**
     * A live query for one id; it listens on the whole table, so a write to any row makes it
     * re-run, not only writes to this id.
     */
    inner class ByIdQuery<out T : Any>(
        @JvmField public val id: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Listeners are keyed by table name; removeListener must get the same listener object to
         * detach it.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("ralviLinText", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("ralviLinText", listener = listener)
        }

        /**
         * Each execution binds id again, and the caller's mapper turns the cursor into a
         * QueryResult.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(
            identifier = -2003961231,
            sql =
            """
            |SELECT ralviLinText.id, ralviLinText.display, ralviLinText.text, ralviLinText.textIndex, ralviLinText.maxIndex, ralviLinText.created, ralviLinText.read, ralviLinText.textPath, ralviLinText.sourcePath, ralviLinText.mimeType, ralviLinText.sourceStartPage, ralviLinText.sourceEndPage
            |  FROM ralviLinText
            |  WHERE id = ?
            """.trimMargin(),
            mapper = mapper,
            parameters = 1,
        ) {
            bindString(0, id)
        }

        override fun toString(): String = "RalviLinText.sq:byId"
    }
}

// Stands in for SQLDelight's Android driver (app.cash.sqldelight:android-driver, not served here):
// only the members the app calls, handing every statement on to Android's own SQLite.
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

class AndroidSqliteDriver private constructor(
  private val openHelper: SQLiteOpenHelper?,
  database: SQLiteDatabase?,
) : SqlDriver {

  /**
   * Takes only schema, context, name and callback. SQLDelight's constructor also takes an
   * open-helper factory, a cache size and other options, and it builds on androidx.sqlite rather
   * than the framework SQLiteOpenHelper.
   */
  @JvmOverloads
  constructor(
    schema: SqlSchema<QueryResult.Value<Unit>>,
    context: Context,
    name: String? = null,
    callback: Callback = Callback(schema),
  ) : this(callback.openHelper(context, name), null)

  private val transactions = ThreadLocal<Transacter.Transaction>()
  private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

  private val database: SQLiteDatabase by lazy { database ?: openHelper!!.writableDatabase }

  /**
   * SQLDelight's driver caches compiled statements by identifier and reuses them. This stub
   * ignores identifier and compiles, then closes, a new statement on every call.
   */
  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<Long> {
    val statement = database.compileStatement(sql)
    return try {
      if (binders != null) Binder(statement).binders()
      QueryResult.Value(statement.executeUpdateDelete().toLong())
    } finally {
      statement.close()
    }
  }

  override fun <R> executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (SqlCursor) -> QueryResult<R>,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<R> {
    val cursor = database.rawQueryWithFactory({ _, driver, editTable, query ->
      if (binders != null) Binder(query).binders()
      SQLiteCursor(driver, editTable, query)
    }, sql, null, "")
    return cursor.use { QueryResult.Value(mapper(AndroidCursor(it)).value) }
  }

  override fun newTransaction(): QueryResult<Transacter.Transaction> {
    val enclosing = transactions.get()
    val transaction = Transaction(enclosing)
    transactions.set(transaction)
    if (enclosing == null) database.beginTransactionNonExclusive()
    return QueryResult.Value(transaction)
  }

  override fun currentTransaction(): Transacter.Transaction? = transactions.get()

  override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
    synchronized(listeners) { queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) } }
  }

  override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
    synchronized(listeners) { queryKeys.forEach { listeners[it]?.remove(listener) } }
  }

  override fun notifyListeners(vararg queryKeys: String) {
    val notify = linkedSetOf<Query.Listener>()
    synchronized(listeners) { queryKeys.forEach { listeners[it]?.let(notify::addAll) } }
    notify.forEach(Query.Listener::queryResultsChanged)
  }

  override fun close() {
    openHelper?.close() ?: database.close()
  }

  private inner class Transaction(
    override val enclosingTransaction: Transacter.Transaction?,
  ) : Transacter.Transaction() {
    override fun endTransaction(successful: Boolean): QueryResult<Unit> {
      if (enclosingTransaction == null) {
        if (successful) database.setTransactionSuccessful()
        database.endTransaction()
      }
      transactions.set(enclosingTransaction)
      return QueryResult.Unit
    }
  }

  /** SQLDelight binds from 0; SQLite from 1. */
  private class Binder(private val program: SQLiteProgram) : SqlPreparedStatement {
    override fun bindBytes(index: Int, bytes: ByteArray?) {
      if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)
    }

    override fun bindLong(index: Int, long: Long?) {
      if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)
    }

    override fun bindDouble(index: Int, double: Double?) {
      if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)
    }

    override fun bindString(index: Int, string: String?) {
      if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)
    }

    override fun bindBoolean(index: Int, boolean: Boolean?) {
      bindLong(index, boolean?.let { if (it) 1L else 0L })
    }
  }

  private class AndroidCursor(private val cursor: Cursor) : SqlCursor {
    override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
    override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
    override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
    override fun getBoolean(index: Int): Boolean? = if (cursor.isNull(index)) null else cursor.getLong(index) == 1L
  }

  /** Creates the schema in a new database file and migrates an older one. */
  open class Callback(
    private val schema: SqlSchema<QueryResult.Value<Unit>>,
    private vararg val callbacks: AfterVersion,
  ) {
    open fun onCreate(db: SQLiteDatabase) {
      schema.create(AndroidSqliteDriver(null, db))
    }

    open fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
      schema.migrate(AndroidSqliteDriver(null, db), oldVersion.toLong(), newVersion.toLong(), *callbacks)
    }

    /**
     * Builds a framework SQLiteOpenHelper. SQLDelight's Callback extends
     * SupportSQLiteOpenHelper.Callback, its onCreate and onUpgrade take a SupportSQLiteDatabase,
     * and it rejects a schema version above Int.MAX_VALUE, where toInt() here keeps only the low
     * 32 bits.
     */
    internal fun openHelper(context: Context, name: String?): SQLiteOpenHelper =
      object : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
        override fun onCreate(db: SQLiteDatabase) = this@Callback.onCreate(db)
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = this@Callback.onUpgrade(db, oldVersion, newVersion)
      }
  }
}

/*
 * Declares the database interface the app uses for texts and special words. Its SqlSchema object
 * is what SQLDelight's driver calls to create or upgrade the file.
 */
package app.ralvilin

import app.cash.sqldelight.SuspendingTransacter
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.ralvilin.database.RalviLinSchemaCreate
import app.ralvilin.database.RalviLinSchemaMigrate
import kotlinx.coroutines.runBlocking

/** The app's database: the ralviLinText and ralviLinSpecialWord tables (implemented by database.RalviLinDatabaseImpl). */
interface RalviLinDatabase : SuspendingTransacter {
  val textDao: RalviLinTextQueries
  val specialWordDao: RalviLinSpecialWordDao

  /** Synchronous (the Android driver is). Creates the tables at version 5 and migrates older files step by step. */
  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    /**
     * Raising this number makes the driver call migrate with the old and new versions for files
     * created earlier.
     */
    override val version: Long get() = 5

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // runBlocking bridges the suspending create and migrate code into this synchronous schema,
      // blocking the calling thread until they finish.
      runBlocking { RalviLinSchemaCreate.create(driver) }
      return QueryResult.Unit
    }

    override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> {
      runBlocking { RalviLinSchemaMigrate.migrate(driver, oldVersion, newVersion, *callbacks) }
      return QueryResult.Unit
    }
  }
}

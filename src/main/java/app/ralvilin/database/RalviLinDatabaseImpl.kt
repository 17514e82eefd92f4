/*
 * Both table query objects share the one driver passed in, and the transacter base runs
 * transactions on that same driver, so one transaction can cover text and special-word queries
 * together.
 */
package app.ralvilin.database

import app.cash.sqldelight.SuspendingTransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.ralvilin.RalviLinDatabase
import app.ralvilin.RalviLinSpecialWord
import app.ralvilin.RalviLinSpecialWordDao
import app.ralvilin.RalviLinText
import app.ralvilin.RalviLinTextQueries

/** The database over one driver, with the queries of its two tables. */
class RalviLinDatabaseImpl(
  driver: SqlDriver,
  specialWordAdapter: RalviLinSpecialWord.Factory,
  ralviLinTextAdapter: RalviLinText.Companion,
) : SuspendingTransacterImpl(driver), RalviLinDatabase {
  override val textDao = RalviLinTextQueries(driver, ralviLinTextAdapter)
  override val specialWordDao = RalviLinSpecialWordDao(driver, specialWordAdapter)
}

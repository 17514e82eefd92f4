package app.ralvilin.database

import app.cash.sqldelight.SuspendingTransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.ralvilin.RalviLinDatabase
import app.ralvilin.RalviLinSpecialWord
import app.ralvilin.RalviLinSpecialWordDao
import app.ralvilin.RalviLinText
import app.ralvilin.RalviLinTextQueries

/** The database over one driver; callers reach its two query objects under several names. */
class Settings(
  driver: SqlDriver,
  specialWordAdapter: RalviLinSpecialWord.Factory,
  ralviLinTextAdapter: RalviLinText.Companion,
) : SuspendingTransacterImpl(driver), RalviLinDatabase {
  override val textDao = RalviLinTextQueries(driver, ralviLinTextAdapter)
  override val specialWordDao = RalviLinSpecialWordDao(driver, specialWordAdapter)

  val textQueries: RalviLinTextQueries get() = textDao
  val texts: RalviLinTextQueries get() = textDao
  val specialWordQueries: RalviLinSpecialWordDao get() = specialWordDao
  val ralviLinTextQueries: RalviLinTextQueries get() = textDao
  val ralviLinSpecialWordQueries: RalviLinSpecialWordDao get() = specialWordDao
  val specialWords: RalviLinSpecialWordDao get() = specialWordDao
}

/*
 * Applies the schema changes for each version boundary crossed between oldVersion and newVersion.
 * Each block runs only when the range passes over its version, so a block runs at most once per
 * call.
 */
package app.ralvilin.database

import app.cash.sqldelight.db.SqlDriver

internal object RalviLinSchemaMigrateInternal {
    suspend fun migrateInternal(oldVersion: Long, newVersion: Long, driver: SqlDriver) {
        // With oldVersion 3 and newVersion 5, only the page columns and the special word table are
        // added, and the earlier column blocks are skipped. Equal versions add nothing.
        if (oldVersion <= 1 && newVersion > 1) {
            driver.execute(null,"ALTER TABLE ralviLinText ADD COLUMN textPath TEXT", 0).await()
        }
        if (oldVersion <= 2 && newVersion > 2) {
            driver.execute(null,"ALTER TABLE ralviLinText ADD COLUMN sourcePath TEXT", 0).await()
            driver.execute(null,"ALTER TABLE ralviLinText ADD COLUMN mimeType TEXT", 0).await()
        }
        if (oldVersion <= 3 && newVersion > 3) {
            driver.execute(null,"ALTER TABLE ralviLinText ADD COLUMN sourceStartPage INTEGER", 0).await()
            driver.execute(null,"ALTER TABLE ralviLinText ADD COLUMN sourceEndPage INTEGER", 0).await()
        }
        // Must match the table in RalviLinSchemaCreate, so a change to one belongs in both.
        if (oldVersion <= 4 && newVersion > 4) {
            driver.execute(null,"CREATE TABLE ralviLinSpecialWord (\n  id TEXT NOT NULL PRIMARY KEY,\n  word TEXT NOT NULL,\n  delay INTEGER,\n  shouldStop INTEGER NOT NULL,\n  shouldBreak INTEGER NOT NULL\n)", 0).await()
        }
    }
}

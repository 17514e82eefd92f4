/*
 * Builds both tables of the current schema on a fresh database, awaiting each statement before
 * running the next.
 */
package app.ralvilin.database

import app.cash.sqldelight.db.SqlDriver

internal object RalviLinSchemaCreate {
    suspend fun create(driver: SqlDriver) {
        driver.execute(null,"CREATE TABLE ralviLinSpecialWord (\n  id TEXT NOT NULL PRIMARY KEY,\n  word TEXT NOT NULL,\n  delay INTEGER,\n  shouldStop INTEGER NOT NULL,\n  shouldBreak INTEGER NOT NULL\n)",0).await()
        // Includes the textPath, sourcePath, mimeType and page columns that
        // RalviLinSchemaMigrateInternal adds one version at a time to older databases.
        driver.execute(null,"CREATE TABLE ralviLinText (\n  id TEXT NOT NULL PRIMARY KEY,\n  display TEXT NOT NULL,\n  text TEXT NOT NULL,\n  textIndex INTEGER NOT NULL,\n  maxIndex INTEGER NOT NULL,\n  created INTEGER NOT NULL,\n  read INTEGER NOT NULL,\n  textPath TEXT,\n  sourcePath TEXT,\n  mimeType TEXT,\n  sourceStartPage INTEGER,\n  sourceEndPage INTEGER\n)",0).await()
    }
}

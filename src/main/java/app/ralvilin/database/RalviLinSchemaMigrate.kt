/*
 * Upgrades a database from startVersion to endVersion, interleaving the built-in schema steps with
 * caller callbacks in version order.
 */
package app.ralvilin.database

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.SqlDriver

internal object RalviLinSchemaMigrate {
    suspend fun migrate(driver: SqlDriver, startVersion: Long, endVersion: Long, vararg migrations: AfterVersion) {
        var currentVersion = startVersion
        // Callbacks outside startVersion until endVersion are dropped. With start 1, end 5 and one
        // callback after version 2, the steps for versions 1 and 2 run first, then the callback,
        // then the steps up to 5.
        for (migration in migrations.filter { it.afterVersion in startVersion until endVersion }.sortedBy { it.afterVersion }) {
            RalviLinSchemaMigrateInternal.migrateInternal(currentVersion,migration.afterVersion + 1,driver)
            migration.block(driver)
            currentVersion = migration.afterVersion + 1
        }
        if (currentVersion < endVersion) {
            RalviLinSchemaMigrateInternal.migrateInternal(currentVersion,endVersion,driver)
        }
    }
}

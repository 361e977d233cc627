/*
 * Upgrades the schema from oldVersion to newVersion, running each step whose version lies in
 * [oldVersion, newVersion) in version order, right after the schema's own migrate reaches that
 * version plus one. For example, old 1, new 5 and a step at 2 give migrate 1 to 3, then the
 * callback, then migrate 3 to 5.
 */
package db.migration

internal fun SqlDriver.SqlSchema.migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int, vararg callbacks: MigrationStep) =
    callbacks
        .filterNot { oldVersion > it.version || it.version >= newVersion}
        .sortedBy { it.version }
            .fold(oldVersion) {
                previousVersion, callback -> migrate(driver, previousVersion, callback.version + 1)
                callback.callback(driver)
                callback.version + 1
            }.let { lastMigrationVersion ->
                if(lastMigrationVersion < newVersion)
                    migrate(driver, lastMigrationVersion, newVersion)
            }

/*
 * Pairs a schema version with a callback run against the driver.
 */
package db.migration

class MigrationStep(val version: Int, val callback: (SqlDriver) -> Unit)

package app.database.migration

import database.SqlDatabase

/**
 * Both hooks are optional: onCreate defaults to a no-op.
 */
interface DatabaseCallback {
    fun onCreate(db: SqlDatabase) {}
}

package app.database.migration

import database.SqlDatabase

abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(db: SqlDatabase)
}

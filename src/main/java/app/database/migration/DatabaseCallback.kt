/*
 * Creation hook whose onCreate does nothing unless an implementer overrides it.
 */
package app.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

interface DatabaseCallback {
    fun onCreate(db: SupportSQLiteDatabase) {}
}

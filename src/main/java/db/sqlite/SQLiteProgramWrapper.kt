/*
 * Adapts a platform SQLiteProgram to the androidx SupportSQLiteProgram interface, forwarding every
 * bind, clear and close call to the wrapped delegate with no extra logic.
 */
package db.sqlite

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Left open so the statement wrapper can reuse these binding methods over its own delegate.
 */
@Suppress("unused")
open class SQLiteProgramWrapper(private val delegate: SQLiteProgram) : SupportSQLiteProgram {

    override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }
    override fun bindDouble(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }
    override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)
    }
    override fun clearBindings() {
        delegate.clearBindings()
    }

    override fun close() {
        delegate.close()
    }
    override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }
    override fun bindBlob(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }
}

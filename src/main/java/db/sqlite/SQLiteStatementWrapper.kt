/*
 * Wraps a platform SQLiteStatement for androidx callers. Binding comes from SQLiteProgramWrapper
 * over the same delegate, and the execute and simple-query methods return the delegate's results
 * directly.
 */
package db.sqlite

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

class SQLiteStatementWrapper(private val delegate: SQLiteStatement) : SQLiteProgramWrapper(delegate),
    SupportSQLiteStatement {
    override fun executeUpdateDelete() = delegate.executeUpdateDelete()
    override fun executeInsert() = delegate.executeInsert()
    override fun execute() = delegate.execute()

    override fun simpleQueryForLong() = delegate.simpleQueryForLong()

    override fun simpleQueryForString(): String? = delegate.simpleQueryForString()
}

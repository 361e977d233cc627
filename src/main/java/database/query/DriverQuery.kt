/*
 * Runs one fixed SQL string through a SqlDriver and ties change listeners to its query keys.
 */
package database.query

import sql.SqlCallbacks
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver

private class DriverQuery<out RowType : Any>(
    private val identifier: Int,
    private val queryKeys: Array<String>,
    private val driver: SqlDriver,
    private val fileName: String,
    private val label: String,
    private val query: String,
    mapper: (SqlCursor) -> RowType,
) : StatementQuery<RowType>(mapper) {
    /**
     * Passes 0 parameters and a null binder, so query must need no bound arguments.
     */
    override fun <R> execute(mapper: (SqlCursor) -> SqlCallbacks<R>): SqlCallbacks<R> =
        driver.executeQuery(identifier, query, mapper, 0, null)

    override fun addListener(listener: QueryListener) {
        driver.addListener(*queryKeys, listener = listener)
    }

    override fun removeListener(listener: QueryListener) {
        driver.removeListener(*queryKeys, listener = listener)
    }

    /**
     * Yields "fileName:label", which is the text that Query2.executeAsOne puts in its
     * more-than-one-row error.
     */
    override fun toString(): String = "$fileName:$label"
}

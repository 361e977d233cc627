/*
 * Maps cursor rows to RowType with the constructor's mapper, leaving subclasses to decide how the
 * query actually runs.
 */
package database.query

import sql.SqlCallbacks
import com.squareup.sqldelight.db.SqlCursor

abstract class Query2<out RowType : Any>(private val mapper: (SqlCursor) -> RowType) {
    fun getMapper(): (SqlCursor) -> RowType = mapper

    abstract fun <R> execute(mapper: (SqlCursor) -> SqlCallbacks<R>): SqlCallbacks<R>

    /**
     * Reads rows until cursor.next() reports false, so a query with no rows gives an empty list.
     */
    fun executeAsList(): List<RowType> = execute { cursor ->
        val list = mutableListOf<RowType>()
        while (cursor.next().value) {
            list.add(mapper(cursor))
        }
        SqlCallbacks.Value(list)
    }.value

    /**
     * Returns null for zero rows and fails the check when there are two or more rows.
     */
    fun executeAsOne(): RowType? = execute<RowType?> { cursor ->
        if (!cursor.next().value) return@execute SqlCallbacks.Value(null)
        val result = mapper(cursor)
        check(!cursor.next().value) { "ResultSet returned more than 1 row for $this" }
        SqlCallbacks.Value(result)
    }.value
}

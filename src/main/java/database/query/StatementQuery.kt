/*
 * Adds listener registration to Query2. The internal constructor keeps subclasses within this
 * module, and listeners are told of changes through queryResultsChanged.
 */
package database.query

import com.squareup.sqldelight.db.SqlCursor

abstract class StatementQuery<out RowType : Any> internal constructor(mapper: (SqlCursor) -> RowType) : Query2<RowType>(mapper) {
    abstract fun addListener(listener: QueryListener)

    abstract fun removeListener(listener: QueryListener)

    interface QueryListener {
        fun queryResultsChanged()
    }
}

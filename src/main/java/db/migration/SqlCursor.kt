/*
 * A closeable cursor that steps through rows with next and reads columns by index.
 */
package db.migration

import java.io.Closeable

public interface SqlCursor : Closeable {

    public operator fun next(): Boolean

    public fun getString(index: Int): String?

    public fun getLong(index: Int): Long?
}

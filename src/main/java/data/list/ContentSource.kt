package data.list

import com.squareup.sqldelight.db.SqlDriver

/**
 * Gives access to the SqlDriver behind this content.
 */
interface  ContentSource {
    fun getSource(): SqlDriver
}

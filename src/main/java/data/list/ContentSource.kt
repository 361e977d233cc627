package data.list

import db.migration.DatabaseDriver

/**
 * Gives access to the DatabaseDriver behind this content.
 */
interface  ContentSource {
    fun getSource(): DatabaseDriver
}

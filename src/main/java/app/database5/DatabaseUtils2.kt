package app.database5

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import sdk.SdkInstance

internal object DatabaseUtils2 {
    fun isFieldExists2(
        sdkInstance: SdkInstance,
        database: SQLiteDatabase,
        tableName: String,
        columnName: String
    ): Boolean {
        sdkInstance.logger.log { "Core_DatabaseUtils isFieldExists() : TableName: $tableName, Field Name: $columnName" }
        val cursor = database.rawQuery("PRAGMA table_info($tableName)", null)
        val fieldNames = ArrayList<String>()
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val index = cursor.getColumnIndex("name")
                    // Rows without a "name" column are skipped rather than read at index -1.
                    if (index != -1) {
                        fieldNames.add(cursor.getString(index))
                    }
                } while (cursor.moveToNext())
            } else {
                sdkInstance.logger.log { "Core_DatabaseUtils isFieldExists() : No info found for table." }
                return false
            }
        } catch (t: Throwable) {
            // On failure, answer from the names read so far
            sdkInstance.logger.log(1, t) { "Core_DatabaseUtils isFieldExists() : " }
        } finally {
            cursor?.close()
        }
        return fieldNames.contains(columnName)
    }

    /**
     * The table name is bound as an argument, so any string can be passed in as-is. Unlike
     * isFieldExists2, this method has no catch, so query errors reach the caller.
     */
    fun tableExists(database: SQLiteDatabase, tableName: String): Boolean {
        var cursor: Cursor? = null
        return try {
            cursor = database.rawQuery(
                "select DISTINCT tbl_name from sqlite_master where tbl_name = ?",
                arrayOf(tableName)
            )
            // DISTINCT keeps a table listed once, and any positive count means it exists.
            if (cursor != null && cursor.count > 0) {
                return true
            }
            false
        } finally {
            cursor?.close()
        }
    }
}

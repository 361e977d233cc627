/*
 * Wraps one SQLiteOpenHelper with table-level insert, query, update, delete and count calls that
 * never throw. Every method catches any Throwable, logs it with its own tag and returns a sentinel
 * instead: -1 for counts and ids, null for cursors. Callers must therefore check the returned
 * value rather than rely on exceptions.
 */
package app.database5

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteOpenHelper
import app.query.QueryOptions
import app.query.WhereClause
import logging.Logger2

class BaseDao(private val databaseHelper: SQLiteOpenHelper) {
    private val TAG = "Core_BaseDao"

    /**
     * Rows go one at a time through insert3, which catches and logs its own failure. A bad row is
     * therefore skipped, its -1 is ignored and the remaining rows are still inserted. No
     * transaction wraps the loop.
     */
    fun bulkInsert2(tableName: String, contentValues: List<ContentValues>) {
        try {
            for (contentValue in contentValues) {
                insert3(tableName, contentValue)
            }
        } catch (t: Throwable) {
            Logger2.print(1, t) { "$TAG bulkInsert() : " }
        }
    }

    /**
     * Closes the database handle the helper hands out for writing. The other methods reach that
     * same helper, so closing affects every caller of this DAO.
     */
    fun close2() {
        databaseHelper.writableDatabase.close()
    }

    /**
     * A null whereClause passes null selection and args, and Android's delete then removes every
     * row. The result is the number of rows deleted, or -1 if the call threw.
     */
    fun delete2(tableName: String, whereClause: WhereClause?): Int {
        return try {
            val selection = whereClause?.selection
            val selectionArgs = whereClause?.selectionArgs
            databaseHelper.writableDatabase.delete(tableName, selection, selectionArgs)
        } catch (t: Throwable) {
            Logger2.print(1, t) { "$TAG delete() : " }
            -1
        }
    }

    /**
     * Returns the new row id. SQLiteDatabase.insert itself also reports -1 on a conflict or error,
     * so a -1 here may come from either path.
     */
    fun insert3(tableName: String, contentValue: ContentValues): Long {
        return try {
            databaseHelper.writableDatabase.insert(tableName, null, contentValue)
        } catch (t: Throwable) {
            Logger2.print(1, t) { "$TAG insert() : " }
            -1
        }
    }

    /**
     * Reads through the writable database. Any failure yields null instead of a cursor. On success
     * the caller owns the cursor and must close it.
     */
    fun query2(tableName: String, queryParams: QueryOptions): Cursor? {
        return try {
            val db = databaseHelper.writableDatabase
            val projection = queryParams.projection
            val whereClause = queryParams.whereClause
            val selection = whereClause?.selection
            val selectionArgs = queryParams.whereClause?.selectionArgs
            db.query(
                tableName, projection, selection, selectionArgs,
                queryParams.groupBy, queryParams.having, queryParams.orderBy,
                // -1 means no limit
                if (queryParams.limit != -1) queryParams.limit.toString() else null,
            )
        } catch (t: Throwable) {
            Logger2.print(1, t) { "$TAG query() : " }
            null
        }
    }

    /**
     * Counts every row of the table through DatabaseUtils.queryNumEntries on the readable
     * database. It returns -1 if that call throws, for example when the table is missing.
     */
    fun countRows(tableName: String): Long {
        return try {
            DatabaseUtils.queryNumEntries(databaseHelper.readableDatabase, tableName)
        } catch (t: Throwable) {
            Logger2.print(1, t) { "$TAG queryNumEntries() : " }
            -1
        }
    }

    /**
     * As with delete, a null whereClause updates every row. The result is the affected row count,
     * or -1 on failure.
     */
    fun update3(tableName: String, contentValue: ContentValues, whereClause: WhereClause?): Int {
        return try {
            val selection = whereClause?.selection
            val selectionArgs = whereClause?.selectionArgs
            databaseHelper.writableDatabase.update(tableName, contentValue, selection, selectionArgs)
        } catch (t: Throwable) {
            Logger2.print(1, t) { "$TAG update() : " }
            -1
        }
    }
}

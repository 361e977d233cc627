/*
 * Gives callers one database per SDK instance through thin pass-through methods to BaseDao. Errors
 * come back as BaseDao's sentinels (-1 or null), not as exceptions.
 */
package app.database5

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.query.QueryOptions
import app.query.WhereClause
import coreutils.CryptoHelper
import sdk.SdkInstance

/**
 * Each adapter builds its own DbHelper, naming the database through CryptoHelper.databaseName for
 * the given sdkInstance. Adapters for the same instance therefore point at the same file but hold
 * separate helpers.
 */
class DbAdapter(private val context: Context, private val sdkInstance: SdkInstance) {
    private val dbHelper = DbHelper(context, CryptoHelper.databaseName(sdkInstance), sdkInstance)
    private val baseDao = BaseDao(dbHelper)

    fun insertAll(tableName: String, contentValues: List<ContentValues>) {
        baseDao.bulkInsert2(tableName, contentValues)
    }

    /**
     * Closes only this adapter's helper database, not that of other adapters.
     */
    fun close() {
        baseDao.close2()
    }

    fun delete(tableName: String, whereClause: WhereClause?): Int {
        return baseDao.delete2(tableName, whereClause)
    }

    fun insert(tableName: String, contentValue: ContentValues): Long {
        return baseDao.insert3(tableName, contentValue)
    }

    fun query(tableName: String, queryParams: QueryOptions): Cursor? {
        return baseDao.query2(tableName, queryParams)
    }

    fun countRows(tableName: String): Long {
        return baseDao.countRows(tableName)
    }

    fun update(tableName: String, contentValue: ContentValues, whereClause: WhereClause?): Int {
        return baseDao.update3(tableName, contentValue, whereClause)
    }
}

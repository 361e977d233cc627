/*
 * Stores values by key in the KEY_VALUE_STORE table through the given DbAdapter. EntityMapper
 * turns entities into column values and turns cursor rows back into KeyValueEntity objects. put
 * looks the key up with get first, then either updates that row or inserts a new one, so repeated
 * puts for a key reuse the existing row. Any value is stored as its toString() text. put, insert,
 * update and get log and swallow any Throwable instead of throwing.
 */
package app.db.mapper

import android.content.Context
import android.database.Cursor
import app.database5.DbAdapter
import app.entity.KeyValueEntity
import app.model.SdkInstance
import app.query.QueryOptions
import app.query.WhereClause
import app.schema.KeyValueStoreTable
import app.time2.TimeUtils

internal class KeyValueStore(
    private val context: Context,
    private val dbAdapter: DbAdapter,
    private val sdkInstance: SdkInstance
) {

    private val tag = "Core_KeyValueStore"

    private val mapper = EntityMapper(context, sdkInstance)

    fun put(key: String, value: Any) {
        try {
            // get returns null both for a missing key and for a failed query, so either case leads
            // to insert.
            val storedValue = get(key)
            if (storedValue != null) {
                // Keeps the found id, but the update matches rows by key; dateCreated is reset to
                // now on each overwrite.
                update(
                    KeyValueEntity(
                        id = storedValue.id,
                        key = key,
                        value = value.toString(),
                        dateCreated = TimeUtils.nowMillis()
                    )
                )
            } else {
                insert(key, value)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag put() : " }
        }
    }

    private fun insert(key: String, value: Any) {
        try {
            val contentValues = mapper.keyValueToValues(
                KeyValueEntity(
                    id = -1,
                    key = key,
                    value = value.toString(),
                    dateCreated = TimeUtils.nowMillis()
                )
            )
            dbAdapter.insert("KEY_VALUE_STORE", contentValues)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag insert() : " }
        }
    }

    private fun update(data: KeyValueEntity) {
        try {
            val contentValues = mapper.keyValueToValues(data)
            dbAdapter.update(
                "KEY_VALUE_STORE",
                contentValues,
                WhereClause("key = ? ", arrayOf(data.key))
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag update() : " }
        }
    }

    fun delete(key: String) {
        // Unlike the other operations, exceptions here are not caught and reach the caller.
        dbAdapter.delete("KEY_VALUE_STORE", WhereClause("key = ?", arrayOf(key)))
    }

    fun get(key: String): KeyValueEntity? {
        var cursor: Cursor? = null
        try {
            cursor = dbAdapter.query(
                tableName = "KEY_VALUE_STORE",
                queryOptions = QueryOptions(
                    tableName = KeyValueStoreTable.getColumns(),
                    whereClause = WhereClause("key = ? ", arrayOf(key))
                )
            )

            // Only the first matching row is read; an empty result skips to the null return.
            if (cursor != null && cursor.moveToFirst()) {
                return mapper.toKeyValueEntity(cursor)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag get() : " }
        } finally {
            // Runs on every path, including the early return above.
            cursor?.close()
        }
        return null
    }
}

/*
 * Copies every row of five tables from the unencrypted DbAdapter into the same-named tables of the
 * encrypted DbAdapter. Each copy queries all columns of its table with no where clause. It turns
 * each row into an entity with unencryptedMapper, converts that entity back to column values with
 * encryptedMapper, and inserts the result. migrate fixes the order: attribute cache, key-value
 * store, data points, batch data, then device attributes. Errors are logged only through the
 * encrypted instance's logger, and nothing here deletes or changes the source rows.
 */
package app.db.mapper

import android.content.Context
import android.database.Cursor
import app.database5.DbAdapter
import app.model.SdkInstance
import app.query.QueryOptions
import app.schema.AttributeCacheTable
import app.schema.BatchDataTable
import app.schema.DataPointsTable
import app.schema.KeyValueStoreTable
import app.schema.UserAttributesTable

/**
 * Migrates data from normal database to its encrypted version.
 */
internal class MigrationHelper(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: DbAdapter,
    private val encryptedDbAdapter: DbAdapter,
) {

    private val tag = "Core_DatabaseMigrationHelper"

    /**
     * Each side gets its own mapper built from its own SdkInstance; every read in this class uses
     * this one and every write uses encryptedMapper.
     */
    private val unencryptedMapper = EntityMapper(context, unencryptedSdkInstance)

    private val encryptedMapper = EntityMapper(context, encryptedSdkInstance)

    /**
     * Runs the five copies one after another; each catches its own Throwable, so a failing table
     * does not stop the later ones, and migrate returns normally with no result either way.
     */
    fun migrate() {
        migrateAttributeCache()
        migrateKeyStore()
        migrateDataPoints()
        migrateBatchData()
        migrateDeviceAttributes()
    }

    private fun migrateAttributeCache() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$tag migrateAttributeCacheTable() : will migrate data" }
            cursor =
                unencryptedDbAdapter.query("ATTRIBUTE_CACHE", QueryOptions(AttributeCacheTable.getColumns(), null))
            // An empty or missing table makes this check fail, the loop is skipped, and the
            // completion message is still logged.
            if (cursor != null && cursor.moveToFirst()) {
                // moveToFirst already placed the cursor on the first row, so the do-while maps
                // that row before moveToNext advances; moveToNext returning false after the last
                // row ends the loop.
                do {
                    val attribute = unencryptedMapper.toAttributeEntity(cursor)
                    // The row goes to the table of the same name on the encrypted side, with
                    // columns produced by encryptedMapper.
                    encryptedDbAdapter.insert(
                        "ATTRIBUTE_CACHE",
                        encryptedMapper.attributeToValues(attribute)
                    )
                } while (cursor.moveToNext())
            }

            encryptedSdkInstance.logger.log { "$tag migrateAttributeCacheTable() : migration completed" }
        } catch (t: Throwable) {
            // A throw partway through leaves the rows inserted so far in place; the remaining rows
            // of this table are not copied.
            encryptedSdkInstance.logger.log(1, t) { "$tag migrateAttributeCacheTable() : " }
        } finally {
            // Only this copy logs the close; the other four close silently.
            encryptedSdkInstance.logger.log { "$tag migrateAttributeCacheTable() : Closing cursor" }
            cursor?.close()
        }
    }

    private fun migrateBatchData() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$tag migrateBatchDataTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query("BATCH_DATA", QueryOptions(BatchDataTable.getColumns(), null))
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val batch = unencryptedMapper.toBatchEntity(cursor)
                    encryptedDbAdapter.insert("BATCH_DATA", encryptedMapper.batchToValues(batch))
                } while (cursor.moveToNext())
            }

            encryptedSdkInstance.logger.log { "$tag migrateBatchDataTable() : migration completed" }
        } catch (t: Throwable) {
            encryptedSdkInstance.logger.log(1, t) { "$tag migrateBatchDataTable() : " }
        } finally {
            cursor?.close()
        }
    }

    private fun migrateDataPoints() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$tag migrateDataPointsTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                "DATAPOINTS",
                QueryOptions(DataPointsTable.getColumns(), null)
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val dataPoint = unencryptedMapper.toDataPointEntity(cursor)
                    encryptedDbAdapter.insert(
                        "DATAPOINTS",
                        encryptedMapper.dataPointToValues(dataPoint)
                    )
                } while (cursor.moveToNext())
            }

            encryptedSdkInstance.logger.log { "$tag migrateDataPointsTable() : migration completed" }
        } catch (t: Throwable) {
            encryptedSdkInstance.logger.log(1, t) { "$tag migrateDataPointsTable() : " }
        } finally {
            cursor?.close()
        }
    }

    private fun migrateDeviceAttributes() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$tag migrateDeviceAttributesTable() : will migrate data" }
            cursor =
                unencryptedDbAdapter.query("USERATTRIBUTES", QueryOptions(UserAttributesTable.getColumns(), null))
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Rows of USERATTRIBUTES are read as device attributes, matching the
                    // deviceAttributeToValues write below.
                    val deviceAttribute = unencryptedMapper.toDeviceAttribute(cursor)
                    encryptedDbAdapter.insert(
                        "USERATTRIBUTES",
                        encryptedMapper.deviceAttributeToValues(deviceAttribute)
                    )
                } while (cursor.moveToNext())
            }

            encryptedSdkInstance.logger.log { "$tag migrateDeviceAttributesTable() : migration completed" }
        } catch (t: Throwable) {
            encryptedSdkInstance.logger.log(1, t) { "$tag migrateDeviceAttributesTable() : " }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Same read-map-insert loop as the other copies, over KEY_VALUE_STORE, the table KeyValueStore
     * reads and writes by key.
     */
    private fun migrateKeyStore() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$tag migrateKeyStoreTable() : will migrate data" }
            cursor =
                unencryptedDbAdapter.query("KEY_VALUE_STORE", QueryOptions(KeyValueStoreTable.getColumns(), null))
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val keyValue = unencryptedMapper.toKeyValueEntity(cursor)
                    encryptedDbAdapter.insert(
                        "KEY_VALUE_STORE",
                        encryptedMapper.keyValueToValues(keyValue)
                    )
                } while (cursor.moveToNext())
            }

            encryptedSdkInstance.logger.log { "$tag migrateKeyStoreTable() : migration completed" }
        } catch (t: Throwable) {
            encryptedSdkInstance.logger.log(1, t) { "$tag migrateKeyStoreTable() : " }
        } finally {
            cursor?.close()
        }
    }
}

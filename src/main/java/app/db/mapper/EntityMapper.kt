/*
 * Maps rows of several local tables to model objects and back, encrypting one text column per
 * table through CryptoHelper with the held context and SDK instance. Each to... reader takes a
 * Cursor already positioned on a row and reads columns by fixed index, so the query's column order
 * must match the indices used here. Each ...ToValues writer builds ContentValues keyed by column
 * name. The encrypted columns are details, attribute_value, value, msg and batch_data; every other
 * column is stored as given.
 */
package app.db.mapper

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import crypto.CryptoHelper
import org.json.JSONObject
import model.DeviceAttribute
import model.SdkInstance
import entity.Attribute
import entity.BatchEntity
import entity.DataPoint
import entity.InboxEntity
import entity.KeyValueEntity

// Stored values are encrypted on write and decrypted on read.
class EntityMapper(private val context: Context,private val sdkInstance: SdkInstance) {
    /**
     * Reads column 0 as the id and column 1 as gtime, and decrypts column 2 into details;
     * dataPointToValues writes the same three fields.
     */
    fun toDataPointEntity(cursor: Cursor): DataPoint {
        return DataPoint(
            id = cursor.getLong(0),
            gtime = cursor.getLong(1),
            details = CryptoHelper.decrypt(
                context,
                sdkInstance,
                cursor.getString(2)
            ),
        )
    }

    fun dataPointToValues(dataPoint: DataPoint): ContentValues {
        val values = ContentValues()
        // An id of -1 marks an entity not yet stored, so _id is left out and the insert does not
        // set it; any other id is written as is, and inboxToValues, keyValueToValues and
        // batchToValues follow the same rule.
        if (dataPoint.id != -1L) values.put("_id", dataPoint.id)
        values.put("gtime", dataPoint.gtime)
        values.put("details",  CryptoHelper.encrypt(
            context,
            sdkInstance,
            dataPoint.details
        ))
        return values
    }

    /**
     * Column 0 is skipped; the name comes from column 1 and the decrypted value from column 2.
     */
    fun toDeviceAttribute(cursor: Cursor): DeviceAttribute {
        return DeviceAttribute(
            name = cursor.getString(1),
            value = CryptoHelper.decrypt(
                context,
                sdkInstance,
                cursor.getString(2)
            )
        )
    }

    fun deviceAttributeToValues(deviceAttribute: DeviceAttribute): ContentValues {
        val values = ContentValues()
        values.put("attribute_name", deviceAttribute.name)
        values.put("attribute_value",  CryptoHelper.encrypt(
            context,
            sdkInstance,
            deviceAttribute.value
        ))
        return values
    }

    /**
     * Columns 1 to 4 hold name, encrypted value, last tracked time and datatype, matching the keys
     * attributeToValues writes.
     */
    fun toAttributeEntity(cursor: Cursor): Attribute {
        return Attribute(
            name = cursor.getString(1),
            value =  CryptoHelper.decrypt(
                context,
                sdkInstance,
                cursor.getString(2)
            ),
            lastTrackedTime =  cursor.getLong(3),
            datatype = cursor.getString(4)
        )
    }

    fun attributeToValues(attribute: Attribute): ContentValues {
        val values = ContentValues()
        values.put("name", attribute.name)
        values.put("value",  CryptoHelper.encrypt(
            context,
            sdkInstance,
            attribute.value
        ))
        values.put("last_tracked_time", attribute.lastTrackedTime)
        values.put("datatype", attribute.datatype)
        return values
    }

    /**
     * Only the message text is encrypted; time, click status, ttl, tag and campaign id go in
     * plain.
     */
    fun inboxToValues(inboxEntity: InboxEntity): ContentValues {
        val values = ContentValues()
        if (inboxEntity.id != -1L) values.put("_id", inboxEntity.id)
        values.put("msg", CryptoHelper.encrypt(context,sdkInstance,inboxEntity.message))
        values.put("gtime", inboxEntity.gtime)
        values.put("msgclicked",  inboxEntity.clickStatus)
        values.put("msgttl", inboxEntity.ttl)
        values.put("msg_tag", inboxEntity.tag)
        values.put("campaign_id", inboxEntity.campaignId)
        return values
    }

    fun keyValueToValues(entity: KeyValueEntity): ContentValues {
        val values = ContentValues()
        if (entity.id != -1L) values.put("_id", entity.id)
        values.put("key", entity.key)
        values.put("value", CryptoHelper.encrypt(context,sdkInstance,entity.value))
        values.put("timestamp", entity.timestamp)
        return values
    }

    /**
     * Reads id, key, decrypted value and timestamp from columns 0 to 3, the inverse of
     * keyValueToValues.
     */
    fun toKeyValueEntity(cursor: Cursor): KeyValueEntity {
        return KeyValueEntity(
            id = cursor.getLong(0),
            key = cursor.getString(1),
            value =  CryptoHelper.decrypt(
                context,
                sdkInstance,
                cursor.getString(2)
            ),
            timestamp = cursor.getLong(3)
        )
    }

    fun batchToValues(batchEntity: BatchEntity): ContentValues {
        val values = ContentValues()
        if (batchEntity.id != -1L) {
            values.put("_id", batchEntity.id)
        }
        // The JSON payload is turned into a string before encryption, and toBatchEntity parses it
        // back after decryption.
        values.put("batch_data", CryptoHelper.encrypt(context, sdkInstance, batchEntity.batchData.toString()))
        values.put("retry_count", batchEntity.retryCount)
        values.put("retry_reason", batchEntity.retryReason)
        return values
    }

    fun toBatchEntity(cursor: Cursor): BatchEntity {
        val id = cursor.getLong(0)
        // JSONObject throws JSONException if the decrypted text is not a valid JSON object, so a
        // damaged row fails the whole read.
        val batchData = JSONObject(CryptoHelper.decrypt(context, sdkInstance, cursor.getString(1)))
        val retryCount = cursor.getInt(2)
        // A null retry_reason column becomes the string "[]", so the returned entity always
        // carries a non-null reason.
        val retryReason = cursor.getString(3) ?: "[]"
        return BatchEntity(id, batchData, retryCount, retryReason)
    }
}

/*
 * Converts campaign rows between a database Cursor and Campaign objects, decrypting the stored
 * payload columns on read and encrypting them on write. cursorToCampaigns walks the cursor and
 * hands each row to cursorToCampaign, which reads columns by fixed position. toContentValues
 * writes the same fields back by column name. Both directions pass the shared context and
 * sdkInstance to CryptoHelper.
 */
package app.trigger.store

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.campaign.trigger.Campaign
import app.campaign.trigger.DeliveryControls
import app.campaign.trigger.ShowCount
import app.campaign.trigger.TriggerCondition
import crypto.CryptoHelper
import logging.Logger
import org.json.JSONObject
import sdk.SdkInstance

class CampaignMapper(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {

    private val tag = "RTT_3.5.0_MarshallingHelper"

    /**
     * Columns are read by index, so the query's column order must match these positions. Any
     * failure, including decryption or JSON parsing, is logged and yields null instead of
     * throwing.
     */
    fun cursorToCampaign(cursor: Cursor): Campaign? {
        return try {
            Campaign(
                cursor.getString(1),
                cursor.getString(15),
                JSONObject(CryptoHelper.decrypt(context, sdkInstance, cursor.getString(4)))
            ).also {
                it.triggerId = cursor.getLong(0)
                it.status = cursor.getString(5)

                // The condition is kept as a JSON string inside the campaign payload. When that
                // key is missing, an empty object is used.
                val condition = if (it.campaignPayload.has("condition")) {
                    JSONObject(it.campaignPayload.getString("condition"))
                } else {
                    JSONObject()
                }
                it.triggerCondition = TriggerCondition(cursor.getString(2), condition)

                // Boolean flags are stored as longs, and only exactly 1 reads as true, so a stored
                // 2 becomes false.
                it.deliveryControls = DeliveryControls(
                    cursor.getLong(6),
                    cursor.getLong(17),
                    cursor.getLong(7),
                    cursor.getLong(8) == 1L,
                    cursor.getLong(9),
                    cursor.getLong(11),
                    cursor.getLong(16) == 1L
                )

                it.lastUpdatedTime = cursor.getLong(14)
                it.campaignState = ShowCount(cursor.getLong(12), cursor.getLong(13))
                it.expiry = cursor.getLong(10)

                // An empty decrypted notification payload becomes an empty JSON object rather than
                // failing to parse.
                CryptoHelper.decrypt(context, sdkInstance, cursor.getString(3)).let { payload ->
                    it.notificationPayload = if (payload.isNotEmpty()) {
                        JSONObject(payload)
                    } else {
                        JSONObject()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.print(1, e) { "$tag campaignFromCursor() : " }
            null
        }
    }

    /**
     * Rows that fail to map are skipped, so the list can be shorter than cursor.count. The cursor
     * is moved from the first row to the end and is not closed here.
     */
    fun cursorToCampaigns(cursor: Cursor): List<Campaign> {
        if (!cursor.moveToFirst()) return emptyList()
        val campaigns = ArrayList<Campaign>(cursor.count)
        do {
            cursorToCampaign(cursor)?.let { campaigns.add(it) }
        } while (cursor.moveToNext())
        return campaigns
    }

    fun toContentValues(campaign: Campaign): ContentValues {
        return ContentValues().apply {
            // A triggerId of -1 marks an unset id, so _id is left out of the values entirely.
            if (campaign.triggerId != -1L) {
                put("_id", campaign.triggerId)
            }
            put("campaign_id", campaign.campaignId)
            put("campaign_type", campaign.campaignType)
            put("event_name", campaign.triggerCondition.eventName)
            // A null notification payload omits the payload column rather than writing an
            // encrypted empty value.
            campaign.notificationPayload?.let {
                put(
                    "payload",
                    CryptoHelper.encrypt(context, sdkInstance, it.toString())
                )
            }
            put(
                "campaign_payload",
                CryptoHelper.encrypt(context, sdkInstance, campaign.campaignPayload.toString())
            )
            put("max_count", campaign.deliveryControls.maxShowCount)
            put("minimum_delay", campaign.deliveryControls.minimumDelay)
            // Flags are written as 1 or 0, which matches the == 1L check used when reading.
            put(
                "should_show_offline",
                if (campaign.deliveryControls.shouldShowOffline) 1 else 0
            )
            put("max_sync_delay_time", campaign.deliveryControls.maxSyncDelay)
            put("expiry_time", campaign.expiry)
            put("priority", campaign.deliveryControls.priority)
            put(
                "should_ignore_dnd",
                if (campaign.deliveryControls.shouldIgnoreDnd) 1 else 0
            )
            put("delay_before_showing", campaign.deliveryControls.showDelay)
            put("status", campaign.status)
            put("last_updated_time", campaign.lastUpdatedTime)
            put("show_count", campaign.campaignState.showCount)
            put("last_show_time", campaign.campaignState.lastShowTime)
        }
    }
}

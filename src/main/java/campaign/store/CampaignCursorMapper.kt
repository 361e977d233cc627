/*
 * Converts trigger campaign entities to and from database rows, and encrypts the campaign path and
 * the last primary event before they are stored. toContentValues builds a row keyed by column name
 * for writes. readCampaigns walks a cursor and passes each row to readCampaign, which reads fields
 * by column position, so a query's column order must match the indexes it uses. readCampaignIds
 * reads only column 0 of each row.
 */
package campaign.store

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.trigger.TriggerCampaignEntity
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import nt.CryptoHelper
import org.json.JSONObject
import ps.SdkInstance

class CampaignCursorMapper(private val context: Context, private val sdkInstance: SdkInstance) {

    fun toContentValues(campaignEntity: TriggerCampaignEntity): ContentValues =
        ContentValues().apply {
            put("campaign_id", campaignEntity.campaignId)
            // The module is stored by its enum name; readCampaign restores it with valueOf, which
            // throws if the stored text is not a CampaignModule constant.
            put("module", campaignEntity.campaignModule.name)
            // The path JSON is turned into text and then encrypted; readCampaign decrypts column 3
            // and parses it back into a JSONObject.
            put(
                "trigger_campaign_path",
                CryptoHelper.encrypt(
                    context,
                    sdkInstance,
                    campaignEntity.campaignPath
                        .toString()
                )
            )
            put("primary_event_time", campaignEntity.primaryEventTime)
            put("campaign_expiry_time", campaignEntity.campaignExpiryTime)
            put("time_for_secondary_event", campaignEntity.allowedDurationForSecondaryCondition)
            put("job_id", campaignEntity.jobId)
            put(
                "last_primary_event",
                CryptoHelper.encrypt(
                    context,
                    sdkInstance,
                    Database.serializeEvent(campaignEntity.lastPerformedPrimaryEvent)
                        .toString()
                )
            )
        }

    /**
     * Returns an empty list for a null cursor or one with no rows. Otherwise it takes column 0
     * from every row and leaves the cursor open.
     */
    fun readCampaignIds(cursor: Cursor?): List<String> {
        if (cursor == null || !cursor.moveToFirst()) {
            return listOf()
        }

        return mutableListOf<String>().apply {
            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row, so a leading moveToNext would skip it.
            do {
                val campaignId = cursor.getString(0)
                add(campaignId)
            } while (cursor.moveToNext())
        }
    }

    fun readCampaigns(cursor: Cursor?): List<TriggerCampaignEntity> {
        if (cursor == null || !cursor.moveToFirst()) {
            return listOf()
        }

        return mutableListOf<TriggerCampaignEntity>().apply {
            do {
                val trigger = readCampaign(cursor)
                add(trigger)
            } while (cursor.moveToNext())
        }
    }

    /**
     * The caller must have placed the cursor on a row. Expiry is read from index 4 and primary
     * event time from index 5, the reverse of the put order above; ContentValues is keyed by name,
     * so only the query's projection decides this order.
     */
    fun readCampaign(cursor: Cursor): TriggerCampaignEntity {
        val campaignId = cursor.getString(1)
        val module = CampaignModule.valueOf(cursor.getString(2))
        val path = JSONObject(
            CryptoHelper.decrypt(context, sdkInstance, cursor.getString(3))
        )
        val campaignExpiryTime = cursor.getLong(4)
        val primaryEventTime = cursor.getLong(5)
        val timeForSecondaryEventCondition = cursor.getLong(6)
        val jobId = cursor.getInt(7)
        // The stored text is decrypted and then parsed; text that is not valid JSON makes the
        // JSONObject constructor throw JSONException.
        val lastPerformedEvent =
            Database.deserializeEvent(JSONObject(CryptoHelper.decrypt(context, sdkInstance, cursor.getString(8))))

        return TriggerCampaignEntity(
            campaignId = campaignId,
            campaignModule = module,
            campaignPath = path,
            campaignExpiryTime = campaignExpiryTime,
            primaryEventTime = primaryEventTime,
            allowedDurationForSecondaryCondition = timeForSecondaryEventCondition,
            jobId = jobId,
            lastPerformedPrimaryEvent = lastPerformedEvent
        )
    }
}

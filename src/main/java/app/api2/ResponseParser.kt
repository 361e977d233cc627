/*
 * Turns the raw ApiResponse from the two trigger endpoints into NetworkResult values. For the sync
 * response, it reads the global minimum delay, the do-not-disturb window and the campaign array
 * into a SyncData. For the user-in-segment response, it reads two flags and a payload into a
 * SegmentNotification. An ErrorResponse maps straight to FailureResult, and so does an exception
 * while reading top-level fields. A malformed single campaign is dropped and the rest are kept.
 */
package app.api2

import app.campaign.trigger.Campaign
import app.campaign.trigger.DeliveryControls
import app.campaign.trigger.DndTime
import app.campaign.trigger.SyncData
import app.campaign.trigger.TriggerCondition
import campaign.request.SegmentNotification
import core.authority.ApiResponse
import core.authority.ErrorResponse
import core.authority.SuccessResponse
import core.model.FailureResult
import core.model.NetworkResult
import core.model.NetworkSuccess
import core.model.SdkInstance
import org.json.JSONArray
import org.json.JSONObject

class ResponseParser(private val sdkInstance: SdkInstance) {

    private val tag = "RTT_3.5.0_ResponseParser"

    /**
     * min_delay_across_campaigns and campaigns are read with throwing getters, so if either is
     * missing the JSONException is caught below and the whole sync becomes a FailureResult.
     */
    fun parseSyncResponse2(response: ApiResponse): NetworkResult {
        return try {
            when (response) {

                is SuccessResponse -> {

                    sdkInstance.logger.log { "$tag parseSyncResponse() : Parsing response" }
                    val responseJson = JSONObject(response.data)
                    val minDelayAcrossCampaigns = responseJson.getLong("min_delay_across_campaigns")
                    val parseDndTime = parseDndTime(responseJson)
                    val campaignsArray = responseJson.getJSONArray("campaigns")
                    val parseCampaigns = parseCampaigns(campaignsArray)
                    val syncData = SyncData(
                        minDelayAcrossCampaigns,
                        parseDndTime,
                        parseCampaigns
                    )

                    NetworkSuccess(syncData)
                }
                is ErrorResponse -> {
                    FailureResult()
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag parseSyncResponse() : "}
            FailureResult()
        }
    }

    /**
     * Both bounds fall back to -1 when their key is absent, so a response without a DND window
     * gives DndTime(-1, -1).
     */
    fun parseDndTime(responseJson: JSONObject): DndTime{

        val startTime = responseJson.optLong("dnd_start_time", -1)
        val endTime = responseJson.optLong("dnd_end_time", -1)

        return DndTime(startTime, endTime)
    }

    /**
     * Keeps the array order and skips any entry that parseTriggerMessage rejects, so three entries
     * with one missing campaign_id give a list of two. An element that is not a JSON object makes
     * getJSONObject throw here, uncaught, which fails the whole sync in the caller.
     */
    fun parseCampaigns(campaignsArray: JSONArray): List<Campaign> {
        val campaignList = ArrayList<Campaign>(campaignsArray.length())
        for (i in 0 until campaignsArray.length()) {

            val campaignJson = campaignsArray.getJSONObject(i)
            val campaign = parseTriggerMessage(campaignJson)
            if (campaign != null) {
                campaignList.add(campaign)
            }
        }

        return campaignList
    }

    /**
     * Returns null instead of throwing when a required field is missing or has the wrong type, so
     * one bad campaign does not fail the sync. The Campaign keeps the full triggerJson alongside
     * the parsed fields.
     */
    fun parseTriggerMessage(triggerJson: JSONObject): Campaign? {
        try {

            val campaignId = triggerJson.getString("campaign_id")
            val status = triggerJson.getString("status")

            // A campaign that is not active is returned with only its id, status and raw JSON set
            // here.
            val campaign = Campaign(campaignId, status, triggerJson)

            // Only active campaigns carry trigger and delivery details
            if (campaign.status == "active") {

                val campaignType = triggerJson.getString("type")
                campaign.campaignType = campaignType

                val triggerEventName = triggerJson.getString("trigger_event_name")
                val conditionJson = triggerJson.getJSONObject("condition")
                campaign.triggerCondition = TriggerCondition(triggerEventName, conditionJson)

                campaign.campaignType = triggerJson.getString("type")
                campaign.triggerCondition = TriggerCondition(
                    triggerJson.getString("trigger_event_name"),
                    triggerJson.getJSONObject("condition")
                )

                // Every delivery field is required except priority, which defaults to 3 when
                // absent.
                val maxTimes = triggerJson.getLong("max_times")
                val showDelay = triggerJson.getLong("show_delay")
                val minDelay = triggerJson.getLong("min_delay_between_notifications")
                val shouldSupportOffline = triggerJson.getBoolean("should_support_offline")
                val syncDelay = triggerJson.getLong("max_sync_delay")
                val priority = triggerJson.optLong("priority", 3)
                val shouldIgnoreDnd = triggerJson.getBoolean("should_ignore_dnd")

                val deliveryControls = DeliveryControls(
                    maxTimes = maxTimes,
                    showDelay = showDelay,
                    minDelay = minDelay,
                    shouldSupportOffline = shouldSupportOffline,
                    maxSyncDelay = syncDelay,
                    priority = priority,
                    shouldIgnoreDnd = shouldIgnoreDnd
                )

                campaign.deliveryControls = deliveryControls
                campaign.lastUpdatedTime = triggerJson.getLong("last_updated")
                campaign.expiry = triggerJson.getLong("expiry")
                // The payload is optional and is null when missing, unlike the fields above, which
                // throw.
                campaign.notificationPayload = triggerJson.optJSONObject("payload")
            }

            return campaign

        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag jsonToTriggerMessage() : "}
            return null
        }
    }

    /**
     * Both flags default to false and a missing payload becomes an empty JSONObject, so a success
     * body of {} still gives a SegmentNotification with both flags false. Only a body that does
     * not parse as a JSON object reaches the catch and yields FailureResult.
     */
    fun parseUisResponse2(response: ApiResponse): NetworkResult {
        return try {
            when (response) {
                is SuccessResponse -> {

                    val responseJson = JSONObject(response.data)
                    val segmentNotification = SegmentNotification(
                        userInSegment = responseJson.optBoolean("user_in_segment",false),
                        showNotification = responseJson.optBoolean("show_notification",false),
                        payload = responseJson.optJSONObject("payload") ?: JSONObject()
                    )
                    NetworkSuccess(segmentNotification)
                }
                is ErrorResponse -> {
                    FailureResult()
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag parseUisResponse() : "}
            FailureResult()
        }
    }

}

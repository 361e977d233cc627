/*
 * Builds the JSON request bodies for the two trigger endpoints. Both bodies put the base request's
 * fields, plus the timezone as device_tz, under query_params. The sync body adds the last sync
 * time and the known campaign ids. The user-in-segment body starts from the request's data point
 * and adds the campaign id.
 */
package app.api2

import app.time2.JsonObjectBuilder
import campaign.request.CampaignDataPointRequest
import campaign.request.CampaignSyncRequest
import org.json.JSONArray
import org.json.JSONObject

class SyncRequestBuilder {

    fun buildSyncBody(request: CampaignSyncRequest): JSONObject {
        val campaignIdList = JSONArray()
        // An empty id collection still sends campaign_ids as an empty array; the key is never left
        // out.
        if (request.campaignIds.isNotEmpty()){
            request.campaignIds.forEach {
                campaignIdList.put(it)
            }
        }

        return JsonObjectBuilder()
            .putLong("last_sync_time", request.lastSyncTime)
            .putJsonArray("campaign_ids", campaignIdList)
            .putJsonObject("query_params", request.baseRequest.toJsonBuilder().putString("device_tz",request.timezone).build())
            .build()
    }

    fun buildUisBody(request: CampaignDataPointRequest): JSONObject{

        // The data point is the starting object, so its fields sit at the top level beside
        // campaign_id and query_params.
        return JsonObjectBuilder(request.dataPoint)
            .putString("campaign_id", request.campaignId)
            .putJsonObject("query_params", request.baseRequest.toJsonBuilder().putString("device_tz",request.timezone).build())
            .build()
    }
}

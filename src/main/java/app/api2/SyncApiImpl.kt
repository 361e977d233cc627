/*
 * Implements SyncApi by chaining ApiManager and ResponseParser: each call sends the request, then
 * parses whatever ApiResponse comes back. ApiManager turns failures into ErrorResponse, and the
 * parser maps that to FailureResult. As a result, network and JSON failures reach callers as
 * FailureResult rather than as exceptions.
 */
package app.api2

import campaign.request.CampaignDataPointRequest
import campaign.request.CampaignSyncRequest
import core.model.NetworkResult
import core.model.SdkInstance

class SyncApiImpl(
    private val sdkInstance: SdkInstance,
    private val apiManager: ApiManager
) : SyncApi{

    /**
     * One parser per instance, built from the same sdkInstance in init.
     */
    private val responseParser: ResponseParser

    init {
        responseParser = ResponseParser(sdkInstance)
    }

    override fun syncCampaign(syncRequest: CampaignSyncRequest): NetworkResult {
        val response2 = apiManager.syncCampaign2(syncRequest)
        return responseParser.parseSyncResponse2(response2)
    }

    override fun fetchUserInSegment(uisRequest: CampaignDataPointRequest): NetworkResult {
        val response2 = apiManager.fetchUserInSegment(uisRequest)
        return responseParser.parseUisResponse2(response2)
    }
}

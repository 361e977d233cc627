/*
 * Implements CampaignRepository in three steps: it logs, asks InboxApiManager for the raw
 * ApiResponse, and passes that to ResponseParser. The parser turns a success into parsed campaigns
 * and any error into a failure result.
 */
package campaign.inbox

import model.NetworkResult
import model.SdkInstance
import app.sync.SyncRequest

internal class RemoteCampaignRepository(
    private val sdkInstance: SdkInstance,
    private val apiManager: InboxApiManager
) : CampaignRepository {

    private val responseParser = ResponseParser(sdkInstance)

    private val tag = "PushAmp_5.3.0_RemoteRepository"

    override fun fetchCampaigns(request: SyncRequest): NetworkResult {
        sdkInstance.logger.log { "$tag fetchCampaignsFromServer() : Will fetch campaigns from server." }
        val apiResponse = apiManager.fetchCampaigns(request)
        return responseParser.toResult(apiResponse)
    }
}

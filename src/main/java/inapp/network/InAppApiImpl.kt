/*
 * Implements InAppApi by running each call in two steps: apiManager takes the request model and
 * yields a body, then the matching NetworkClient parse method turns that body into a
 * NetworkResult. No method adds handling between the two steps, so whatever the parse method
 * returns or throws for a body is what the caller gets. The client is built once per instance from
 * the same SdkInstance.
 */
package inapp.network

import com.moengage.inapp.internal.exceptions.ParseException
import core.NetworkResult
import core.SdkInstance
import requests.CampaignListRequest
import requests.CampaignRequest
import requests.InAppMetaRequest
import requests.SdkConfigRequest
import requests.StatsRequest

internal class InAppApiImpl(private val sdkInstance: SdkInstance, private val apiManager: ApiManager) :
    InAppApi {

    /**
     * Created at construction and reused by all six methods; the reference never changes
     * afterwards.
     */
    private val network = NetworkClient(sdkInstance)

    override fun fetchSdkConfig(request: SdkConfigRequest): NetworkResult {
        val body = apiManager.requestSdkConfig(request)
        return network.parseSdkConfigResponse(body)
    }

    override fun sendStats(request: StatsRequest): NetworkResult {
        val body = apiManager.requestStats(request)
        return network.parseStatsResponse(body)
    }

    override fun sendCampaignRequest(request: CampaignRequest): NetworkResult {
        val body = apiManager.requestCampaign(request)
        return network.parseCampaignResponse(body)
    }

    override fun fetchInAppMeta(inAppMetaRequest: InAppMetaRequest): NetworkResult {
        val body = apiManager.requestInAppMeta(inAppMetaRequest)
        return network.parseInAppMetaResponse(body)
    }

    override fun sendCampaignList(request: CampaignListRequest): NetworkResult {
        val body = apiManager.requestCampaignList(request)
        return network.parseCampaignListResponse(body)
    }

    @Throws(ParseException::class)
    override fun fetchIdentifiers(request: CampaignRequest): NetworkResult {
        val body = apiManager.requestIdentifiers(request)
        return network.parseIdentifiersResponse(body)
    }

}

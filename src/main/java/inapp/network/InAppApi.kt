/*
 * Declares the network operations of the in-app layer, each taking one request model and returning
 * a NetworkResult. Only fetchIdentifiers declares ParseException, so Java callers must handle it
 * there alone.
 */
package inapp.network

import com.moengage.inapp.internal.exceptions.ParseException
import core.NetworkResult
import requests.CampaignListRequest
import requests.CampaignRequest
import requests.InAppMetaRequest
import requests.SdkConfigRequest
import requests.StatsRequest

interface InAppApi {

    fun fetchSdkConfig(request: SdkConfigRequest): NetworkResult

    fun sendStats(request: StatsRequest): NetworkResult

    fun sendCampaignRequest(request: CampaignRequest): NetworkResult

    fun fetchInAppMeta(inAppMetaRequest: InAppMetaRequest): NetworkResult

    fun sendCampaignList(request: CampaignListRequest): NetworkResult

    @Throws(ParseException::class)
    fun fetchIdentifiers(request: CampaignRequest): NetworkResult

}

/*
 * Contract for the two trigger network calls, each returning a parsed NetworkResult instead of a
 * raw response.
 */
package app.api2

import campaign.request.CampaignDataPointRequest
import campaign.request.CampaignSyncRequest
import core.model.NetworkResult

interface SyncApi {

    fun syncCampaign(syncRequest: CampaignSyncRequest): NetworkResult

    fun fetchUserInSegment(uisRequest: CampaignDataPointRequest): NetworkResult
}

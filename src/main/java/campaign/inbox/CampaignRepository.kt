/*
 * Contract for fetching inbox campaigns for one sync request as a network result.
 */
package campaign.inbox

import model.NetworkResult
import app.sync.SyncRequest

internal interface CampaignRepository {
    fun fetchCampaigns(request: SyncRequest): NetworkResult
}

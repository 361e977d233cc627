/*
 * Declares the suspend call that fetches A/B experiment data for a set of campaign IDs.
 */
package app.campaign.network

import app.network.Resource2
import experiment.model.GaldeRixExperimentResponse

interface CampaignApi {
    suspend fun fetchAbExperiments(
        campaignIds: String
    ): Resource2<GaldeRixExperimentResponse>
}

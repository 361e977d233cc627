/*
 * Answers any url containing "recent-visitors" with a single action that opens the matches listing
 * for recent visitors; the url's query is never read.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import com.zalvara.kmm.deeplink.view_interactions.ProfileListingTypeMapping
import deeplink.action.OpenScreenMatchesListing

internal class RecentVisitorsHandler : DeeplinkHandler {

    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        val response = DeeplinkHandler.ResponseDTO(interactions = actions)
        actions.add(OpenScreenMatchesListing(ProfileListingTypeMapping.RecentVisitors))

        return response
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        val url = requestDTO.url
        // A substring match, so "recent-visitors" anywhere in the url, including a query value, is
        // enough.
        return url.contains("recent-visitors")
    }
}

package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.ProfileListingTypeMapping
import deeplink.action.OpenScreenMatchesListing

internal class RecentVisitorsHandler : DeeplinkHandler {

    override suspend fun handle(requestDTO: DeeplinkRequest): DeeplinkResponse {
        val actions = mutableListOf<DeeplinkInteraction>()
        val response = DeeplinkResponse(interactions = actions)
        actions.add(OpenScreenMatchesListing(ProfileListingTypeMapping.RecentVisitors))

        return response
    }

    override suspend fun matches(requestDTO: DeeplinkRequest): Boolean {
        val url = requestDTO.url
        // Any url containing "recent-visitors" matches; handle ignores query parameters and always
        // returns the single listing interaction.
        return url.contains("recent-visitors")
    }
}

package app.deeplink.handlers

import deeplink.action.OpenLandingPanelNewMatches
import url.UrlParser

internal class ProfileViewHandler : DeeplinkHandler {
    private val brand = "zalvara"

    override suspend fun handle(requestDTO: DeeplinkRequest): DeeplinkResponse {
        val actions = mutableListOf<DeeplinkInteraction>()
        val url = requestDTO.url
        val uri = UrlParser.parse(url)
        val params = uri.query()
        val profileid = params["profileid"]
        // profileid may be null when absent from the query.
        val openProfile = OpenLandingPanelNewMatches(profileid)

        actions.add(openProfile)

        val response = DeeplinkResponse(interactions = actions)
        return response
    }

    override suspend fun matches(requestDTO: DeeplinkRequest): Boolean {
        // Matches on the schema alone, so every link with schema "zalvara" lands here whatever its
        // path.
        return requestDTO.schema == brand
    }
}

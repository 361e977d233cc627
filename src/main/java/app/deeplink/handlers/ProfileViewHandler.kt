/*
 * Opens the new-matches landing panel for the profile named by the "profileid" query parameter,
 * passing null when it is absent.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import deeplink.action.OpenLandingPanelNewMatches
import url.UrlParser

internal class ProfileViewHandler : DeeplinkHandler {
    /**
     * Compared with the request schema in matches; nothing else about the url decides whether this
     * handler applies.
     */
    private val brand = "zalvara"

    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        val url = requestDTO.url
        val uri = UrlParser.parse(url)
        val params = uri.query()
        val profileid = params["profileid"]
        // The id is not checked, so a link without profileid still adds this one action with a
        // null id.
        val openProfile = OpenLandingPanelNewMatches(profileid)

        actions.add(openProfile)

        return DeeplinkHandler.ResponseDTO(interactions = actions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // Matches on the schema alone, so every link with schema "zalvara" lands here whatever its
        // path.
        return requestDTO.schema == brand
    }
}

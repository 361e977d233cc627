/*
 * Selects the search sub tab for a search link, passing on the value of its "profileid" query
 * parameter, or null if it has none.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabSearch
import url.UrlParser

internal class SearchProfileIdHandler : DeeplinkHandler {

    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        val url = requestDTO.url
        val uri = UrlParser.parse(url)
        val parms = uri.query()
        val member_profile_index_clicked_index = parms["profileid"]

        actions.add(SelectSubTabSearch(member_profile_index_clicked_index))
        return DeeplinkHandler.ResponseDTO(interactions = actions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        val url = requestDTO.url

        // Needs both fragments; a "/search" url without "profileid" is not accepted here.
        return url.contains("/search") && url.contains("profileid")
    }

}

/*
 * Selects a matches sub tab for search and discover urls. mapSubTab holds the url rules, and both
 * matches and handle call it.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.SelectSubTabBasic

internal class SubTabHandler : DeeplinkHandler {

    private fun mapSubTab(url: String): SubTabMapping? {
        // Once the url contains "/search", the result of this when is final. So
        // ".../search/discover/recentlyjoined" gives null rather than NEW_MATCHES, while
        // ".../search/near-me" gives NEAR_ME.
        if (url.contains("/search")) {
            return when {
                url.contains("partner/index") -> SubTabMapping.MY_MATCHES
                url.contains("partner") -> SubTabMapping.MY_MATCHES
                url.contains("broader") -> SubTabMapping.MORE_MATCHES
                url.contains("near-me") -> SubTabMapping.NEAR_ME
                else -> null
            }
        }
        if (url.contains("discover") && url.contains("recentlyjoined")){
            return SubTabMapping.NEW_MATCHES
        }
        return null
    }

    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        val url = requestDTO.url
        val subTab = mapSubTab(url)
        // Relies on matches having returned true for this url; a null from mapSubTab throws here.
        actions.add(SelectSubTabBasic(subTab!!))
        return DeeplinkHandler.ResponseDTO(interactions = actions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        val url = requestDTO.url

        return mapSubTab(url) != null
    }
}

/*
 * Claims chat URLs that are not live links and selects a chat sub-tab. URLs containing buddylist
 * open the online chat tab. All other matching URLs open recent chat, passing the profileid query
 * value along.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabRecentChat
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.SelectSubTabBasic
import url.UrlParser

class ChatHandler : DeeplinkHandler{
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val interactions = mutableListOf<DeepLinkAction>()
        // The value may be null when the query has no profileid. It is read before the branch but
        // only used in the recent-chat case.
        val lastViewProfileId = UrlParser.parse(requestDTO.url).queryParameters()["profileid"]
        if (requestDTO.url.contains("buddylist")) {
            interactions.add(SelectSubTabBasic(SubTabMapping.ONLINE_CHAT))
        }else {
            interactions.add(SelectSubTabRecentChat(lastViewProfileId))
        }
        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // A URL containing both chat and zalvara-live is refused here, so live-chat links fall
        // through to other handlers.
        return requestDTO.url.contains("chat") && !requestDTO.url.contains("zalvara-live")
    }

}

/*
 * Selects the inbox sub-tab for any request, whatever its URL.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.SelectSubTabBasic

class InboxHandler : DeeplinkHandler{
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val interactions = mutableListOf<DeepLinkAction>()
        interactions.add(SelectSubTabBasic(SubTabMapping.INBOX))
        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // This returns true unconditionally, so it claims every request it is asked about,
        // whatever the URL.
        return true
    }

}

/*
 * Claims URLs containing notifications and opens the notification screen as a single action.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import deeplink.action.DeepLinkAction
import deeplink.action.OpenScreenBasic

class NotificationHandler : DeeplinkHandler{
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val interactions = mutableListOf<DeepLinkAction>()
        interactions.add(OpenScreenBasic(ScreenNameMapping.Notification))
        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // Any URL with this substring matches, including one where it appears only in the query.
        return requestDTO.url.contains("notifications")
    }

}

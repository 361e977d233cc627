/*
 * Opens the rate-us dialog for any url containing "rateus" and ignores every other part of the
 * url; the response always holds exactly this one action.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import deeplink.action.OpenScreenBasic

internal class RateUsHandler : DeeplinkHandler {

    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        actions.add(OpenScreenBasic(ScreenNameMapping.RateUsDialog))
        return DeeplinkHandler.ResponseDTO(interactions = actions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        val url = requestDTO.url
        // A plain substring test, so the fragment can sit in the path, host or query.
        return url.contains("rateus")
    }

}

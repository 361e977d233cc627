package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import deeplink.action.OpenScreenBasic

internal class RateUsHandler : DeeplinkHandler {

    override suspend fun handle(requestDTO: DeeplinkRequest): DeeplinkResponse {
        val actions = mutableListOf<DeeplinkInteraction>()
        actions.add(OpenScreenBasic(ScreenNameMapping.RateUsDialog))
        val response = DeeplinkResponse(interactions = actions)
        return response
    }

    override suspend fun matches(requestDTO: DeeplinkRequest): Boolean {
        val url = requestDTO.url
        // Case-sensitive substring match anywhere in the url; handle ignores the rest of the url
        // and always opens the dialog.
        return url.contains("rateus")
    }

}

/*
 * Claims any URL containing addhoroscope and answers with one action that opens the add-horoscope
 * detail screen, without reading anything else from the request.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import deeplink.action.DeepLinkAction
import deeplink.action.OpenScreenBasic

class AddHoroscopeHandler : DeeplinkHandler {
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val interactions = mutableListOf<DeepLinkAction>()
        interactions.add(OpenScreenBasic(ScreenNameMapping.AddHoroscopeDetail))
        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // This is a plain substring test, so the word anywhere in the URL, query values included,
        // is enough to match.
        return requestDTO.url.contains("addhoroscope")
    }

}

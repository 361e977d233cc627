/*
 * Claims partner-profile and partner-preference links and answers with the single
 * OpenNoArgActionTwo action, without reading the request.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import deeplink.action.OpenNoArgActionTwo

class PartnerProfileHandler : DeeplinkHandler{
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val interactions = mutableListOf<DeepLinkAction>()
        interactions.add(OpenNoArgActionTwo)
        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // The parentheses mean partner-preferences alone is enough, while partner-profile also
        // needs my-zalvara in the URL.
        return (requestDTO.url.contains("my-zalvara")  && requestDTO.url.contains("partner-profile")) || requestDTO.url.contains("partner-preferences")
    }

}

/*
 * Claims zalvara_astro URLs and builds one OpenGaldeRix action from the page query value and the
 * teldetra_id query value.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import deeplink.action.OpenGaldeRix
import url.UrlParser

class TeldetraListingHandler : DeeplinkHandler{
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val entrypoint = UrlParser.parse(requestDTO.url).queryParameters()["page"]
        // The URL is parsed once here and once for page, so both values come from the same string.
        val profileId = UrlParser.parse(requestDTO.url).queryParameters()["teldetra_id"] ?:""
        // requireNotNull throws IllegalArgumentException when page is absent; a missing
        // teldetra_id becomes an empty string instead.
        val interactions = listOf<DeepLinkAction>(OpenGaldeRix(requireNotNull(entrypoint),profileId))
        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // This substring test does not check that page is present, so a matching URL without it
        // reaches the throwing handle.
        return requestDTO.url.contains("zalvara_astro")
    }

}

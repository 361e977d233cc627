/*
 * Turns a raw URL into a response in two stages. The first UrlResolver that accepts the raw string
 * rewrites it, then the first DeeplinkHandler that matches the resolved URL supplies the view
 * interactions. Query parameters of the resolved URL become the attributes.
 */
package interaction.request

import app.deeplink.handlers.DeeplinkHandler
import app.redirect.UrlResolver
import url.UrlParser

class AstroPipeline(
    private val rawUrlProcessors: List<UrlResolver>,
    private val viewInteractionProcessors: List<DeeplinkHandler>,
) : AstroProcessor {

    override suspend fun handle(requestDTO: AstroProcessor.RequestDTO): AstroProcessor.ResponseDTO {
        // first throws NoSuchElementException when no resolver accepts the URL, and list order
        // decides which resolver wins.
        val rawUrl = rawUrlProcessors.first { it.canResolve(requestDTO.rawUrl) }.resolve(requestDTO.rawUrl)
        val parsedUrl = UrlParser.parse(rawUrl.url)
        // A missing query parameter gives null, for example ?evt_ref=a yields Attributes(a, null,
        // null).
        val attributes = AstroProcessor.Attributes(parsedUrl.queryParameters()["evt_ref"],parsedUrl.queryParameters()["evt_loc"],parsedUrl.queryParameters()["sort_type"])
        val deeplinkRequest = DeeplinkHandler.RequestDTO(rawUrl.protocol,rawUrl.url)
        return AstroProcessor.ResponseDTO(
            url = rawUrl.url,
            viewInteractions = viewInteractionProcessors
                .first { it.matches(deeplinkRequest) }
                .handle(deeplinkRequest)
                .interactions,
            attributes = attributes
        )
    }
}

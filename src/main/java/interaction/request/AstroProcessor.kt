/*
 * Defines the contract for URL processing: a raw URL string goes in, and the resolved URL,
 * optional deep-link actions and optional attributes come out.
 */
package interaction.request

import deeplink.action.DeepLinkAction

interface AstroProcessor {

    data class RequestDTO(
        val rawUrl: String
    )

    data class Attributes(
        val eventRef: String?,
        val eventLocation:String?,
        val sortType:String?
    )

    data class ResponseDTO(
        val url: String,
        val viewInteractions: List<DeepLinkAction>?,
        val attributes: Attributes?
    )

    suspend fun handle(requestDTO: RequestDTO): ResponseDTO
}

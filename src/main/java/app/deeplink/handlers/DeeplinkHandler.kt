/*
 * Contract for deeplink handlers: matches decides whether a handler claims a request, and handle
 * turns it into an ordered list of actions.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction

interface DeeplinkHandler {
    suspend fun handle(requestDTO: RequestDTO): ResponseDTO
    suspend fun matches(requestDTO: RequestDTO): Boolean

    data class RequestDTO(
        val schema: String,
        val url: String
    )

    data class ResponseDTO(
        val interactions: List<DeepLinkAction>
    )
}

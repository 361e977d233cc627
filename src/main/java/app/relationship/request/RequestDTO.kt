/*
 * Wraps a single NewChatPacket as the request payload.
 */
package app.relationship.request

import app.chat4.NewChatPacket

data class RequestDTO (
    val chatMessage: NewChatPacket,
)

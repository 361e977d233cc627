package app.chat.capability

import di.factories.TrackingParams

/** Hands a chat packet on to the chat server (ChatRequestProcessor's packet sender). */
interface ChatCapability {
    fun send(packet: ChatPacket, prinoVan: TrackingParams, nsfwImageCallback: () -> Unit)
}

package app.chat.capability

import app.chat4.NewChatPacket

/** A message on its way to the chat server. */
data class ChatPacket(val packet: NewChatPacket)

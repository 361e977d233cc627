package com.zaltedor.data.chat

/** A chat message could not be marked delivered or read, or the chat service could not be reached for it. */
class MessageMarkingException(message: String) : Exception(message)

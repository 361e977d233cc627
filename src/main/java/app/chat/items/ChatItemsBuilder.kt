package app.chat.items

/**
 * Builds the list of chat items shown in a conversation.
 *
 * Implementations transform a [RequestDTO] holding the raw messages and the data of both
 * participants into a list of [app.chat.list.TimestampedState] values that can be rendered
 * directly by the chat UI.
 */
interface ChatItemsBuilder {
    /**
     * Build the full list of chat items from the incoming [requestDTO].
     *
     * @param requestDTO Aggregated chat context and raw message data.
     * @return [ResponseDTO] containing a complete list of state items.
     */
    fun buildChatItems(requestDTO: RequestDTO): ResponseDTO
}

package app.chat.session

/** What the session details screen (ChatMessagesViewModel) sends its view once; it sends none yet. */
sealed interface ChatUiEvent

package app.ui.state

/** One-off events of the chat list page (RecentChatFragment). */
sealed interface RecentChatState

/** A message for the member, e.g. why the chat list could not be loaded. */
data class MessageState(val message: String) : RecentChatState

/*
 * View holder for one post-session chat message: it fills textMessage from the message content and
 * timeStamp from the item's configData.
 */
package chat.postsession

import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.PostSessionMessageBinding
import app.chat.session.SessionDetailsUiState

class PostSessionChatViewHolder(private val binder: PostSessionMessageBinding) : RecyclerView.ViewHolder(binder.root) {
    fun bindItem(item: SessionDetailsUiState.SessionDetailsState.ChatMessageHolder) {
        with(item) {
            // Whitespace-only text clears the view's text.
            // Otherwise the untrimmed text is shown.
            if (teldetra.content.text.trim().isNotEmpty()) {
                binder.textMessage.text = teldetra.content.text
            } else {
                binder.textMessage.text = ""
            }
            binder.timeStamp.text = configData
        }
    }
}

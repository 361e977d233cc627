/*
 * Binds one received chat message: TagRenderer fills the message text view from the item, and the
 * time stamp text is set directly from the item.
 */
package chat2

import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState
import app.chat.binding.RecipientHandleTagBinding
import app.tags.TagRenderer

class MessageViewHolder(
    private val binding: RecipientHandleTagBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindItem(item: ChatScreenUiState.ChatScreenState.ChatMessageHolder) {
        TagRenderer.bindTag(binding.root.context, binding.textMessage, item)
        binding.timeStamp.text = item.timeStamp
    }
}

/*
 * Shows one tagged chat message: TagRenderer fills the message text view from the item and its
 * tag, and the item's timestamp text goes into the time view.
 */
package app.inbox.received2

import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState
import app.chat.binding.SenderHandleTagBinding
import app.tags.TagRenderer

class InboxCardViewHolder(private val binding: SenderHandleTagBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChatScreenUiState.ChatItem.ChatMessageHolder) {
        binding.apply {
            val context = root.context
            TagRenderer.bindTag(context, binding.textMessage, item)
            binding.timeStamp.text = item.timeStamp
        }
    }

}

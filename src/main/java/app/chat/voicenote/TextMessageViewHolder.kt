/*
 * Holds the inflated recipient text-message layout and, on each bind, copies the message text and
 * the preformatted timestamp into its two views.
 */
package app.chat.voicenote

import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState
import app.chat.binding.RecipientTextMessageBinding

class TextMessageViewHolder(private val binding: RecipientTextMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChatScreenUiState.MessageItem.ChatMessageHolder) {
        binding.textMessage.text = item.chatMessage.content.text
        binding.timeStamp.text = item.timeStamp
    }
}

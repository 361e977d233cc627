/*
 * Fills one chat message row with the message body and with a timestamp taken from the item's
 * configData.
 */
package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView

import app.chat.binding.RecipientTextMessageBinding
import app.chat.session.SessionDetailsUiState

class MessageViewHolder(
    private val binding: RecipientTextMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindItem(item: SessionDetailsUiState.SessionDetailsState.ChatMessageHolder) {
        binding.apply {
            val teldetra = item.teldetra

            // Load text message into UI
            if (teldetra.content.text.trim().isNotEmpty() == true) {
                // Blank or whitespace-only content text leaves textMessage unchanged, while the
                // timestamp is set in every case.
                textMessage.text = teldetra.content.text
            }
            timeStamp.text = item.configData
        }
    }
}

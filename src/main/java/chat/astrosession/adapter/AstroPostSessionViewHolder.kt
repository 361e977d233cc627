/*
 * Shows one post-session chat message by writing its text and its precomputed timestamp into the
 * bound views.
 */
package chat.astrosession.adapter

import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState
import app.chat.binding.PostSessionMessageBinding

class AstroPostSessionViewHolder(private val binding: PostSessionMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Both branches set the text because view holders are reused; without the else, a recycled
     * view would keep the previous message's text.
     */
    fun bind(item: ChatScreenUiState.ChatScreenState.ChatMessageHolder) {
        binding.also {
            // Blank or whitespace-only text clears the view's text. The timestamp is always set.
            if (item.chatMessage.message.text.trim().isNotEmpty()) {
                it.textMessage.text = item.chatMessage.message.text
            } else {
                it.textMessage.text = ""
            }
            it.timeStamp.text = item.timeStamp
        }
    }
}

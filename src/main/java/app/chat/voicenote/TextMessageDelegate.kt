/*
 * Decides which chat list rows show as a plain text bubble, and creates and fills those rows.
 * isForViewType claims an item only when it is a chat message holder with text content that is not
 * deleted, has an empty file URL and is neither audio nor video. onCreateViewHolder inflates the
 * recipient text layout into a TextMessageViewHolder. onBindViewHolder fills that holder and then
 * passes the bound position to the callback given at construction.
 */
package app.chat.voicenote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState
import app.chat.binding.RecipientTextMessageBinding
import app.model.ChatListItem
import com.zaltedor.data.chat.models.Message
import com.zaltedor.utils.Tag
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class TextMessageDelegate(private val onItemBind: (position: Int) -> Unit) : AdapterDelegate<List<ChatListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            RecipientTextMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextMessageViewHolder(binding)
    }

    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        val currentItem = items[position]
        // All five checks must pass, so a text message with a file URL or an audio or video type
        // is left to another delegate.
        return currentItem is ChatScreenUiState.MessageItem.ChatMessageHolder &&
                currentItem.chatMessage.content is Message.TextContent &&
                !currentItem.chatMessage.isDeleted &&
                (currentItem.chatMessage.fileUrl.isEmpty()) &&
                currentItem.chatMessage.messageType != Tag.ModeType.AUDIO.modeType &&
                currentItem.chatMessage.messageType != Tag.ModeType.VIDEO.modeType
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>, position: Int, viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val currentItem = items[position]
        // require throws IllegalArgumentException if the adapter pairs this delegate with a holder
        // or item it did not create or claim.
        require(viewHolder is TextMessageViewHolder)
        require(currentItem is ChatScreenUiState.MessageItem.ChatMessageHolder)
        viewHolder.bind(currentItem)
        // The callback runs after the row is filled, on every bind and rebind; payloads are
        // ignored, so a partial update rebinds the whole row.
        onItemBind(position)
    }
}

/*
 * Routes chat-list rows to a text-message layout when the row is a plain-text message sent by the
 * current user, with no media URL and a mode other than audio or video. The list's delegation
 * calls isForViewType to choose this delegate, onCreateViewHolder to inflate a MessageViewHolder
 * and onBindViewHolder to fill it. After each bind, the onItemBind callback receives the bound
 * position.
 */
package app.chat.voicenote2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState
import app.chat.binding.SenderTextMessageBinding
import app.model.ChatListItem
import com.zaltedor.data.chat.models.Message
import com.zaltedor.utils.Tag
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class MessageStatusAdapter(
    private val onItemBind: (position: Int) -> Unit,
) : AdapterDelegate<List<ChatListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SenderTextMessageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MessageViewHolder(binding)
    }

    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        val item = items[position]
        when (item) {
            is ChatScreenUiState.ChatItem.ChatMessageHolder -> {
                if (item.chatMessage.message is Message.TextContent) {
                    // All four checks must pass; for example, a sent text row with a non-empty
                    // mediaUrl returns false, so another delegate can claim it.
                    if (item.chatMessage.isSentByMe && item.chatMessage.mediaUrl
                            .isEmpty() && item.chatMessage.modeType != Tag.ModeType.AUDIO.modeType && item.chatMessage.modeType != Tag.ModeType.VIDEO.modeType
                    )
                        return true
                }
                return false
            }
        }
        return false
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        require(viewHolder is MessageViewHolder)
        require(item is ChatScreenUiState.ChatItem.ChatMessageHolder)
        // Only the first payload is passed on, read as a list of partial updates; an empty payload
        // list gives null, which means a full bind.
        viewHolder.bindItem(item, payloads.firstOrNull() as List<Any>?)
        // This runs after the view is filled, on both full and partial binds.
        onItemBind(position)
    }

}

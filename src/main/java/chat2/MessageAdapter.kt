/*
 * Shows received text messages in a chat list. isForViewType claims the matching items,
 * onCreateViewHolder inflates a recipient tag layout for them, and onBindViewHolder binds each one
 * through MessageViewHolder. After every bind the position is reported to onItemBind.
 */
package chat2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState
import app.chat.binding.RecipientHandleTagBinding
import app.model.ChatListItem
import com.zaltedor.data.chat.models.Message
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class MessageAdapter(
    private val onItemBind: (position: Int) -> Unit
) : AdapterDelegate<List<ChatListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = RecipientHandleTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MessageViewHolder(binding)
    }

    /**
     * An item matches only if it is a ChatMessageHolder whose message was not sent by me, has
     * TextContent and has non-empty text. Any other item gives false and is left to other
     * delegates.
     */
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        return items[position].let {
            return@let (it as? ChatScreenUiState.ChatScreenState.ChatMessageHolder)
                ?.let { msg ->
                    !msg.chatMessage.isSentByMe && msg.chatMessage.content is Message.TextContent && msg.chatMessage.text.isNotEmpty()
                } ?: false
        }
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // These require checks throw IllegalArgumentException if another holder type or item type
        // reaches this delegate.
        require(viewHolder is MessageViewHolder)
        require(item is ChatScreenUiState.ChatScreenState.ChatMessageHolder)
        viewHolder.bindItem(item)
        // This runs after every bind with the raw position, including binds that carry payloads.
        // The payloads themselves are ignored.
        onItemBind(position)
    }
}

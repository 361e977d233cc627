/*
 * Lets a delegate-based chat list show local text messages that carry a non-empty tag. It claims
 * only those positions, inflates a SenderHandleTagBinding row inside an InboxCardViewHolder, binds
 * the message and then reports the bound position to the onItemBind callback.
 */
package app.inbox.received2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState
import app.chat.binding.SenderHandleTagBinding
import app.model.ChatListItem
import com.zaltedor.data.chat.models.Message
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class InboxListAdapter(private val onItemBind: (Int) -> Unit) : AdapterDelegate<List<ChatListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SenderHandleTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InboxCardViewHolder(binding)
    }

    override fun isForViewType(
        items: List<ChatListItem>,
        position: Int
    ): Boolean = items[position] is ChatScreenUiState.ChatItem.ChatMessageHolder &&
            (items[position] as ChatScreenUiState.ChatItem.ChatMessageHolder).chatMessage.let {
                // All three conditions must hold; for example, a local Text message with an empty
                // tag returns false and is left for another delegate.
                it.isLocal && it.message is Message.Text && it.tag.isNotEmpty()
            }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // require throws IllegalArgumentException if a holder created by a different delegate, or
        // a non-message item, reaches this method.
        require(viewHolder is InboxCardViewHolder)
        require(item is ChatScreenUiState.ChatItem.ChatMessageHolder)
        viewHolder.bind(item)
        // The callback runs after the view is bound, on every bind including rebinds, with the
        // adapter position.
        onItemBind.invoke(position)
    }

}

/*
 * Decides which chat list items use the recipient text message layout and binds those items. The
 * adapter calls isForViewType for each position. For a match, onCreateViewHolder inflates a
 * RecipientTextMessageBinding, and onBindViewHolder passes the item to MessageViewHolder.bindItem.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.chat.session.SessionDetailsUiState

import app.chat.binding.RecipientTextMessageBinding

import app.model.ChatListItem

import com.zaltedor.data.chat.models.Message
import com.zaltedor.utils.Tag

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class MessageAdapterDelegate : AdapterDelegate<List<ChatListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RecipientTextMessageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MessageViewHolder(binding)
    }

    /**
     * Matches only a ChatMessageHolder whose content is TextContent and that is not deleted. Its
     * text field must also be empty, and its tag must be neither the audio mode type nor the video
     * mode type.
     */
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        val item = items[position]
        return item is SessionDetailsUiState.SessionDetailsState.ChatMessageHolder &&
                item.teldetra.content is Message.TextContent &&
                !item.teldetra.isDeleted &&
                item.teldetra.text.isEmpty() &&
                item.teldetra.tag != Tag.ModeType.AUDIO.modeType &&
                item.teldetra.tag != Tag.ModeType.VIDEO.modeType
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // Both require calls throw IllegalArgumentException if a holder or item that this delegate
        // did not claim reaches it.
        require(viewHolder is MessageViewHolder)
        require(item is SessionDetailsUiState.SessionDetailsState.ChatMessageHolder)

        viewHolder.bindItem(item)
    }
}

/*
 * Claims chat list items that are message holders with text content sent by the user, no media
 * URL, and a mode type other than audio or video. It inflates the sender text layout and wraps it
 * in a MessageViewHolder. On bind, it passes the first payload, cast to a list, so partial updates
 * reach the holder's payload branch.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.SenderTextMessageBinding
import app.chat.session.SessionDetailsUiState
import app.model.ChatListItem
import com.zaltedor.data.chat.models.Message.TextContent
import com.zaltedor.utils.Tag
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class MessageAdapterDelegate : AdapterDelegate<List<ChatListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SenderTextMessageBinding.inflate(layoutInflater, parent, false)
        return MessageViewHolder(binding)
    }

    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        val item = items[position]
        // All five conditions must hold; a user-sent text message carrying a media URL or an audio
        // or video mode type falls through to another delegate.
        return item is SessionDetailsUiState.ChatItem.ChatMessageHolder && item.teldetra.content is TextContent && item.teldetra.isSentByUser && item.teldetra.mediaUrl
            .isEmpty() && item.teldetra.modeType != Tag.ModeType.AUDIO.modeType && item.teldetra.modeType != Tag.ModeType.VIDEO.modeType
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        val item = items[position]
        require(viewHolder is MessageViewHolder)
        require(item is SessionDetailsUiState.ChatItem.ChatMessageHolder)
        // A missing first payload arrives as null, which sends bind down its full-bind path when
        // the text is not blank.
        viewHolder.bind(item, payloads.firstOrNull() as List<Any>?)
    }
}

/*
 * Plugs post-session text messages into a delegate-based RecyclerView adapter. isForViewType picks
 * which items belong here. onCreateViewHolder inflates a PostSessionMessageBinding into an
 * AstroPostSessionViewHolder, and onBindViewHolder hands the item to that holder's bind.
 */
package chat.astrosession.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState
import app.chat.binding.PostSessionMessageBinding
import app.model.ChatListItem
import com.zaltedor.data.chat.models.Message
import com.zaltedor.utils.ChatTags
import com.zaltedor.utils.Tag
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class AstroPostSessionAdapterDelegate : AdapterDelegate<List<ChatListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = PostSessionMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AstroPostSessionViewHolder(itemBinding)
    }

    /**
     * An item matches only if it is a chat message holder with text content, tagged as an astro
     * post-session chat, not hidden, and with a mode type that is neither audio nor video. Any
     * other item is left for other delegates to claim.
     */
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        return with(items[position]) {
            this is ChatScreenUiState.ChatScreenState.ChatMessageHolder &&
                    this.chatMessage.message is Message.TextContent &&
                    chatMessage.tag == ChatTags.ASTRO_POST_SESSION_CHAT.tag &&
                    !chatMessage.isHidden &&
                    (chatMessage.modeType != Tag.ModeType.AUDIO.modeType && chatMessage.modeType != Tag.ModeType.VIDEO.modeType)
        }
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // Each require throws IllegalArgumentException on a mismatched holder or item type.
        // Payloads are ignored, so every bind is a full rebind.
        require(viewHolder is AstroPostSessionViewHolder)
        require(item is ChatScreenUiState.ChatScreenState.ChatMessageHolder)

        viewHolder.bind(item)
    }
}

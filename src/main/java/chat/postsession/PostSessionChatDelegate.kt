/*
 * Adapter delegate that renders text messages from a post-session chat in their own row layout. It
 * creates a PostSessionChatViewHolder and passes it the matching list item.
 */
package chat.postsession

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.PostSessionMessageBinding
import app.chat.session.SessionDetailsUiState
import app.model.ChatListItem
import com.zaltedor.utils.ChatTags
import com.zaltedor.utils.Tag
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class PostSessionChatDelegate : AdapterDelegate<List<ChatListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binder = PostSessionMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostSessionChatViewHolder(binder)
    }

    /**
     * Claims a position only for a visible ChatMessageHolder whose tag equals the post-session
     * chat tag and whose mode is neither audio nor video; other items are left to other delegates.
     */
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        with(items[position]) {
            return this is SessionDetailsUiState.SessionDetailsState.ChatMessageHolder &&
                this.teldetra.isHidden.not() &&
                this.teldetra.tag == ChatTags.ASTRO_POST_SESSION_CHAT.tag &&
                this.teldetra.mode != Tag.ModeType.AUDIO.modeType &&
                this.teldetra.mode != Tag.ModeType.VIDEO.modeType
        }
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // These require calls throw IllegalArgumentException if the holder or item type differs
        // from what isForViewType accepted.
        require(viewHolder is PostSessionChatViewHolder)
        require(item is SessionDetailsUiState.SessionDetailsState.ChatMessageHolder)
        viewHolder.bindItem(item)
    }
}

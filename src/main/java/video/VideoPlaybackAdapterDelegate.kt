/*
 * Renders chat list rows that are audio-type messages with non-empty text, inflating
 * AudioMessageBinding and passing each row to VideoPlaybackViewHolder together with the shared
 * launcher. The delegate claims a row only when the item is a ChatMessageHolder and its message
 * type matches the audio mode.
 */
package video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.AudioMessageBinding
import app.chat.session.SessionDetailsUiState.SessionDetailsState.ChatMessageHolder
import app.model.ChatListItem
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import com.zaltedor.utils.Tag
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class VideoPlaybackAdapterDelegate(
    private val videoPlaybackLauncher: VideoPlaybackLauncher,
) : AdapterDelegate<List<ChatListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AudioMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoPlaybackViewHolder(binding, videoPlaybackLauncher)
    }

    /**
     * Matches the type case-insensitively, and an empty message text excludes the row, since that
     * text later becomes the playback launch parameter.
     */
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        val item = items[position]
        return item is ChatMessageHolder
                && item.teldetra.messageType.equals(Tag.ModeType.AUDIO.modeType, ignoreCase = true)
                && item.teldetra.message.text.isNotEmpty()
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // Both require calls throw IllegalArgumentException if the adapter routes another holder
        // or item type here, which isForViewType should prevent.
        require(viewHolder is VideoPlaybackViewHolder)
        require(item is ChatMessageHolder)
        viewHolder.bind(item)
    }
}

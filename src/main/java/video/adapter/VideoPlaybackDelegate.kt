/*
 * Supplies a RecyclerView adapter delegate for chat list items whose message mode type contains
 * the audio mode string. It inflates an AudioMessageBinding, leaves binding to VideoViewHolder,
 * and then reports each bound position to onItemBind.
 */
package video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.AudioMessageBinding
import app.chat.ChatScreenUiState.ChatScreenState.ChatMessageHolder
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import com.zaltedor.utils.Tag.ModeType
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.model.ChatListItem

class VideoPlaybackDelegate(
    private val videoPlaybackLauncher: VideoPlaybackLauncher,
    private val onItemBind: (Int) -> Unit
) : AdapterDelegate<List<ChatListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AudioMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoViewHolder(binding, videoPlaybackLauncher)
    }

    /**
     * The match is a case-insensitive substring test, so any mode type that merely contains the
     * audio mode string also matches. Items that are not ChatMessageHolder are never claimed.
     */
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        return when (val item = items[position]) {
            is ChatMessageHolder -> {
                item.chatMessage.modeType.contains(ModeType.AUDIO.modeType, ignoreCase = true)
            }
            else -> false
        }
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // The adapter calls this only for positions this delegate claimed in isForViewType, with
        // holders it created. Any other holder or item throws IllegalArgumentException.
        require(viewHolder is VideoViewHolder)
        require(item is ChatMessageHolder)
        viewHolder.bind(item)

        // Notify the caller that the item at this position was bound
        onItemBind(position)
    }
}

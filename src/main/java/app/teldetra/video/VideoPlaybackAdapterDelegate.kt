/*
 * Renders video chat messages in a RecyclerView through the adapter-delegates library.
 * isForViewType claims an item, onCreateViewHolder inflates the video layout into a
 * VideoPlaybackViewHolder, and onBindViewHolder passes the item and the image URL to that holder.
 * The launcher and URL are given once at construction and shared by every holder this delegate
 * creates.
 */
package app.teldetra.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.VideoMessageBinding
import app.chat.session.SessionDetailsUiState.SessionDetailsState.ChatMessageHolder
import app.model.ChatListItem
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import com.zaltedor.utils.Tag.ModeType
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

internal class VideoPlaybackAdapterDelegate(
    private val videoPlaybackLauncher: VideoPlaybackLauncher,
    private val teldetraImageUrl: String
) : AdapterDelegate<List<ChatListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = VideoMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoPlaybackViewHolder(binding, videoPlaybackLauncher)
    }

    // Only video messages that carry a playable content link
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        val item = items[position]
        // The mode type is compared ignoring case, so a value that differs only in letter case
        // still counts as video.
        return item is ChatMessageHolder &&
            item.chatMessage.modeType.equals(ModeType.VIDEO.modeType, ignoreCase = true) &&
            item.chatMessage.content.text.isNotEmpty()
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // Both checks throw IllegalArgumentException on a mismatch. Payloads are ignored, so every
        // bind redraws the whole row.
        require(viewHolder is VideoPlaybackViewHolder)
        require(item is ChatMessageHolder)
        viewHolder.bind(item, teldetraImageUrl)
    }
}

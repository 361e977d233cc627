/*
 * Claims chat list rows that are ChatMessageHolder items with video mode type and non-empty text,
 * and inflates a video message view for them. It binds each row through VideoCallViewHolder,
 * passing the shared image URL. After every bind it calls onItemBind with the row position.
 */
package app.videocall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState.ChatScreenState.ChatMessageHolder
import app.chat.binding.VideoMessageBinding
import app.model.ChatListItem
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import com.zaltedor.utils.Tag.ModeType
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class VideoCallItemDelegate(
    private val videoPlaybackLauncher: VideoPlaybackLauncher,
    private val teldetraImageUrl: String,
    private val onItemBind: (position: Int) -> Unit

) : AdapterDelegate<List<ChatListItem>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = VideoMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return VideoCallViewHolder(binding,videoPlaybackLauncher)
    }

    override fun isForViewType(
        items: List<ChatListItem>,
        position: Int
    ): Boolean {
        val item = items[position]
        // The mode comparison ignores case, so "video" and "VIDEO" both match. A video message
        // with empty text is not claimed here.
        return item is ChatMessageHolder &&
                item.chatMessage.modeType
                    .equals(ModeType.VIDEO.modeType, ignoreCase = true)&&(item.chatMessage.content.text.isNotEmpty()
                )
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // require throws IllegalArgumentException if this delegate is handed another holder or
        // item type. isForViewType guards against that for items.
        require(viewHolder is VideoCallViewHolder)
        require(item is ChatMessageHolder)
        viewHolder.bind(item, teldetraImageUrl)
        // Runs after each bind, including rebinds that carry payloads.
        onItemBind(position)
    }
}

/*
 * Renders a chat transcript as a RecyclerView list, with diffing done off the main thread by
 * AsyncListDifferDelegationAdapter. The companion diff callback defines item identity, content
 * equality and a payload that carries only a status change. The init block registers the delegates
 * that pick each item's view type. The audio and video delegates share the injected player
 * controller, lifecycle scope, launcher and image URLs.
 */
package app.chat.messages

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import app.teldetra.video.VideoPlaybackAdapterDelegate
import app.chat.session.SessionDetailsUiState.SessionDetailsState.ChatMessageHolder
import app.chat.ui.MessageAdapterDelegate
import app.chat.ui.UserAudioMessageDelegate
import app.chat.adapter.TeldetraMessageDelegate
import app.chat.adapter.VoiceNoteDelegate
import app.chat.deleted.DeletedMessageDelegate
import app.chat.system.SystemMessageDelegate
import app.chat.video.VideoMessageDelegate
import app.model.ChatListItem
import chat.postsession.PostSessionChatDelegate
import com.zaltedor.data.media.AudioPlayerController
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * teldetraImageUrl goes to the voice-note and video delegates, while the nullable userImageUrl
 * goes only to the user audio delegate.
 */
class ChatMessagesAdapter(
    videoPlaybackLauncher: VideoPlaybackLauncher,
    audioPlayerController: AudioPlayerController,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    teldetraImageUrl: String,
    userImageUrl: String?
) : AsyncListDifferDelegationAdapter<ChatListItem>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ChatListItem>() {
            override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
                if (oldItem is ChatMessageHolder && newItem is ChatMessageHolder) {
                    // Two chat message holders count as the same item when their teldetra ids
                    // match, so an updated holder is rebound in place rather than removed and
                    // re-inserted.
                    return oldItem.teldetra.id() == newItem.teldetra.id()
                } else {
                    // Other items are compared by equality, so a header whose text changes counts
                    // as a different item and is removed and re-inserted rather than rebound.
                    return oldItem == newItem
                }
            }

            // Both branches use full equality, so any field change in a holder whose id is
            // unchanged leads DiffUtil to ask for a change payload.
            override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
                if (oldItem is ChatMessageHolder && newItem is ChatMessageHolder) {
                    return oldItem == newItem
                } else {
                    return oldItem == newItem
                }
            }

            // Adds the new teldetra status when it differs, and otherwise returns an empty list.
            override fun getChangePayload(oldItem: ChatListItem, newItem: ChatListItem): Any {
                val diff = mutableListOf<Any>()
                if ((oldItem is ChatMessageHolder
                            && newItem is ChatMessageHolder
                            && (oldItem.teldetra.id() == newItem.teldetra.id()))
                ) {
                    // Example: same id with the status changed gives a one-element list holding
                    // the new status. A change elsewhere with the same status gives an empty list,
                    // which is still a non-null payload that reaches the delegate.
                    if (oldItem.teldetra.status() != newItem.teldetra.status())
                        diff.add(newItem.teldetra.status())
                }
                return diff
            }
        }
    }

    /**
     * Registration sets view types. Auto-numbered delegates take the lowest free number, so the
     * first two get 0 and 1, the explicit 2 and 3 follow without a clash, and the rest continue
     * from 4. The manager checks delegates in view-type order, and the first match wins.
     */
    init {
        delegatesManager.addDelegate(MessageAdapterDelegate())
        delegatesManager.addDelegate(TeldetraMessageDelegate())
        delegatesManager.addDelegate(2, UserAudioMessageDelegate(audioPlayerController, lifecycleCoroutineScope, userImageUrl))
        delegatesManager.addDelegate(3, VoiceNoteDelegate(audioPlayerController, lifecycleCoroutineScope, teldetraImageUrl))
        delegatesManager.addDelegate(PostSessionChatDelegate())
        delegatesManager.addDelegate(SystemMessageDelegate())
        delegatesManager.addDelegate(DeletedMessageDelegate())
        delegatesManager.addDelegate(VideoPlaybackAdapterDelegate(videoPlaybackLauncher))
        delegatesManager.addDelegate(VideoMessageDelegate(videoPlaybackLauncher, teldetraImageUrl))
        // Header rows: createMediaDelegate binds DateTimeHeader items, and createVoiceDelegate
        // binds NewMessageHeader items.
        delegatesManager.addDelegate(createMediaDelegate())
        delegatesManager.addDelegate(createVoiceDelegate())
        delegatesManager.addDelegate(VideoMessageDelegate(videoPlaybackLauncher, teldetraImageUrl))
    }
}

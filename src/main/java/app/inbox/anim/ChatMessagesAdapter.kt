/*
 * Feeds chat list items to a RecyclerView adapter that diffs lists in the background through
 * AsyncListDiffer and hands each item to a delegate chosen by that delegate's type check. The
 * constructor's dependencies go only to the delegates. The playback launcher goes to the video
 * delegates, the audio controller, scope and recording flow go to both voice-note delegates, and
 * onItemBind goes to most rows. The shared diff callback keys message holders by message id and
 * sends a changed message state as a payload.
 */
package app.inbox.anim

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import app.chat.ChatScreenUiState.ChatScreenState.ChatMessageHolder
import app.chat.voicenote.TextMessageDelegate
import app.chat.voicenote.VoiceNoteAdapter
import app.chat.voicenote2.MemberVoiceNoteAdapter
import app.chat.voicenote2.MessageStatusAdapter
import kotlinx.coroutines.flow.StateFlow
import app.model.ChatListItem
import com.zaltedor.data.media.AudioPlayerController
import com.zaltedor.data.media.MediaManager.VoiceNoteRecordingState
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.inbox.received2.InboxListAdapter
import chat2.MessageAdapter
import app.videocall.adapter.VideoCallItemDelegate
import video.adapter.VideoPlaybackDelegate
import chat.astrosession.adapter.AstroPostSessionAdapterDelegate

class ChatMessagesAdapter(
    private val videoPlaybackLauncher: VideoPlaybackLauncher,
    private val audioPlayerController: AudioPlayerController,
    private val teldetraImageUrl: String,
    private val memberDisplayPicUrl: String?,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val onItemBind: (pos: Int) -> Unit,
    private val voiceNoteRecordingStateFlow: StateFlow<VoiceNoteRecordingState>,
) : AsyncListDifferDelegationAdapter<ChatListItem>(diffCallback) {
    /**
     * Delegates added without a number get the next free view type, so these five take 0 to 4 and
     * leave 5 and 6 open for the pinned voice-note pair.
     */
    init {
        delegatesManager.addDelegate(AstroPostSessionAdapterDelegate())
        delegatesManager.addDelegate(MessageStatusAdapter(onItemBind))
        delegatesManager.addDelegate(TextMessageDelegate(onItemBind))
        delegatesManager.addDelegate(InboxListAdapter(onItemBind))
        delegatesManager.addDelegate(MessageAdapter(onItemBind))

        // voice notes use fixed view types
        delegatesManager.addDelegate(5,MemberVoiceNoteAdapter(
            audioPlayerController,
            this@ChatMessagesAdapter.lifecycleCoroutineScope,
            memberDisplayPicUrl,
            voiceNoteRecordingStateFlow
        ))

        // Gets the teldetra image, while the member adapter above gets the member picture, which
        // may be null.
        delegatesManager.addDelegate(6,VoiceNoteAdapter(
            audioPlayerController,
            lifecycleCoroutineScope,
            teldetraImageUrl,
            voiceNoteRecordingStateFlow
        ))

        // This delegate is added after the pinned pair, so it gets view type 7, and the three
        // delegates after it take 8 to 10.
        delegatesManager.addDelegate(
            VideoCallItemDelegate(
                videoPlaybackLauncher,
                teldetraImageUrl,
                onItemBind,
            )
        )
        delegatesManager.addDelegate(
            VideoPlaybackDelegate(
                videoPlaybackLauncher,
                onItemBind,
            )
        )

        // createTextMessageDelegate binds DateTimeHeader rows and createChatContinuedDelegate
        // binds PromotionalSessionEnd rows, both defined in this package.
        delegatesManager.addDelegate(createTextMessageDelegate())
        delegatesManager.addDelegate(createChatContinuedDelegate())


    }

    companion object {
        /**
         * It holds no state, so one instance is shared by every adapter.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ChatListItem>() {
            override fun areContentsTheSame(
                oldItem: ChatListItem,
                newItem: ChatListItem
            ): Boolean {
                return if (oldItem is ChatMessageHolder && newItem is ChatMessageHolder) {
                    oldItem == newItem
                } else {
                    oldItem == newItem
                }
            }

            override fun areItemsTheSame(
                oldItem: ChatListItem,
                newItem: ChatListItem
            ): Boolean {
                // Holders count as one row when their message ids match, so id 42 with a new state
                // updates in place instead of being removed and reinserted; other items need full
                // equality.
                return if (oldItem is ChatMessageHolder && newItem is ChatMessageHolder) {
                    oldItem.chatMessage.id == newItem.chatMessage.id
                } else {
                    oldItem == newItem
                }
            }

            override fun getChangePayload(oldItem: ChatListItem, newItem: ChatListItem): Any {
                val diff = mutableListOf<Any?>()
                // A holder whose state changed gets a one-element list with the new state; any
                // other change, including other edits on the same id, returns an empty list.
                if (oldItem is ChatMessageHolder && newItem is ChatMessageHolder) {
                    if (
                        oldItem.chatMessage.id == newItem.chatMessage.id
                        && oldItem.chatMessage.state != newItem.chatMessage.state
                    ) {
                        diff.add(newItem.chatMessage.state)
                    }
                }
                return diff
            }


        }
    }


}

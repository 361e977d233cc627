/*
 * Renders sent voice-note chat rows in a RecyclerView through an adapter-delegate, one view holder
 * per row. The delegate claims only playable voice-note messages and hands each bind to the
 * holder, passing along the shared player controller, lifecycle scope, display picture URL and
 * recording-state flow. A full bind loads the avatar, status tick, timestamp and duration, then
 * starts a coroutine that asks the controller for this message's player and collects its events.
 * Download, active-player and idle events drive the progress indicator, play/pause buttons, time
 * bar and seek listener. A partial bind with payloads only refreshes the delivery tick.
 */
package app.chat.voicenote2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.media3.ui.TimeBar
import androidx.recyclerview.widget.RecyclerView
import anim.setEnabledAndClickable
import app.chat.binding.SenderVoiceNoteBinding
import app.chat.ChatScreenUiState.ChatItem.ChatMessageHolder
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.media.AudioPlayerController
import com.zaltedor.data.media.AudioPlayerController.PlayerEvent
import com.zaltedor.data.media.AudioPlayerController.PlayerState
import com.zaltedor.data.media.MediaManager
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.ChatListItem
import resources.R

/**
 * Delegate for voice notes in a List<ChatListItem>; every holder it creates shares the same
 * controller, scope, avatar URL and recording flow.
 */
class VoiceNoteAdapter(
    private val audioPlayerController: AudioPlayerController,
    private val lifecycleScope : LifecycleCoroutineScope,
    private val memberDisplayPicUrl : String?,
    private val voiceNoteRecordingStateFlow: StateFlow<MediaManager.VoiceNoteRecordingState>
) : AdapterDelegate<List<ChatListItem>>() {

    companion object {}

    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return VoiceNoteViewHolder(
            SenderVoiceNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            audioPlayerController,
            lifecycleScope,
            memberDisplayPicUrl,
            voiceNoteRecordingStateFlow
        )
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Throws IllegalArgumentException if another delegate's holder reaches here; only holders
        // made by onCreateViewHolder are expected.
        require(holder is VoiceNoteViewHolder)
        holder.release()
    }

    override fun isForViewType(
        items: List<ChatListItem>,
        position: Int
    ): Boolean {
        val item = items[position]
        // Rows that are not playable voice notes return false, so the delegates manager offers
        // them to other delegates.
        return item is ChatMessageHolder &&
                item.chatMessage.message is Message.VoiceNote &&
                item.chatMessage.isPlayable()
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // Both checks throw if the item or holder type does not match what isForViewType accepted.
        require(holder is VoiceNoteViewHolder)
        require(item is ChatMessageHolder)
        holder.bind(item, payloads)
    }

    class VoiceNoteViewHolder(
        private val binding: SenderVoiceNoteBinding,
        private val audioPlayerController: AudioPlayerController,
        private val lifecycleScope : LifecycleCoroutineScope,
        private val memberDisplayPicUrl : String?,
        private val voiceNoteRecordingStateFlow: StateFlow<MediaManager.VoiceNoteRecordingState>
    ) : RecyclerView.ViewHolder(binding.root){
        /**
         * A child of the lifecycle scope's Job, so all per-row coroutines end when that scope is
         * cancelled, and a rebind can cancel just this row's work.
         */
        private val viewHolderJob = Job(lifecycleScope.coroutineContext[Job])
        @SuppressLint("UnsafeOptInUsageError")
        fun bind(chatMessageHolder: ChatMessageHolder, payloads: List<Any>?){
            // Empty or null payloads mean a full bind; a non-empty list is a partial update from
            // the adapter's diffing.
            if(payloads.isNullOrEmpty()){
                Glide.with(itemView.context)
                    .load(memberDisplayPicUrl)
                    .error(R.drawable.zaltedor_ic_teldetra_placeholder)
                    .placeholder(R.drawable.zaltedor_ic_teldetra_placeholder)
                    .circleCrop()
                    .into(binding.displayPic)
                binding.setMessageStateIcon(chatMessageHolder.messageState)
                binding.timeStamp.text = chatMessageHolder.timeStamp
                // Non-positive durations fall back to zero, e.g. 42 formats 42 seconds while 0 or
                // -3 both format 0 seconds.
                val durationString = chatMessageHolder.chatMessage.duration.takeIf { it > 0 }?.seconds?.let{CommunicationSessionStateHolder.DurationFormatter.format(it)} ?: CommunicationSessionStateHolder.DurationFormatter.format(0.seconds)
                binding.duration.text = durationString
                // Stops the collectors from the previous bind so a recycled row no longer reacts
                // to the message it showed before.
                viewHolderJob.cancelChildren()
                // UNDISPATCHED runs the block on the calling thread up to its first suspension, so
                // the player request starts inside bind itself.
                lifecycleScope.launch(viewHolderJob,start = CoroutineStart.UNDISPATCHED) {
                    val message = chatMessageHolder.chatMessage.message
                    require(message is Message.VoiceNote)
                    val voiceNotePlayer = audioPlayerController.playVoiceNote(
                        id = chatMessageHolder.chatMessage.id,
                        voiceNote = message,
                        isSender = true
                    )
                    // collectLatest drops an unfinished handler when a newer event arrives; the
                    // inner launches below are children of the bind coroutine, so they stay active
                    // until the next full bind cancels them.
                    voiceNotePlayer.collectLatest{event ->
                        when(event){
                            is PlayerEvent.IdleEvent -> {
                                // Idle means the audio is ready but no player is active, so the
                                // spinner hides and play is enabled.
                                binding.downloadIndicator.isVisible = false
                                binding.play.isEnabled = true
                            }
                            is PlayerEvent.ActivePlayer -> {
                                // Click listeners are replaced, not added, so each new
                                // ActivePlayer event rebinds both buttons to its own callbacks.
                                binding.pause.setOnClickListener { event.onPause() }
                                binding.play.setOnClickListener { event.onPlay() }
                                launch {
                                    event.positions().collectLatest{position ->
                                        binding.timeBar.setPosition(position.position)
                                        // While playing, the duration label shows the current
                                        // position, e.g. 12000 ms is formatted as 12 seconds, not
                                        // the total length.
                                        binding.duration.text = CommunicationSessionStateHolder.DurationFormatter.format(position.position.milliseconds)
                                        binding.timeBar.setDuration(position.duration)
                                    }
                                }
                                // Scrubbing on the time bar is forwarded to this player through
                                // the listener defined below.
                                binding.timeBar.addListener(TimeBarSeekListener(event))
                                launch {
                                    event.playerState.collectLatest{ playerState ->
                                        when(playerState){
                                            // On end the bar resets to zero; the buttons keep
                                            // whatever state the last PAUSED or PLAYING update
                                            // left.
                                            PlayerState.ENDED -> {
                                                binding.downloadIndicator.isVisible = false
                                                binding.timeBar.setPosition(0)
                                            }
                                            PlayerState.BUFFERING -> {
                                                binding.downloadIndicator.isVisible = true
                                            }
                                            PlayerState.IDLE,
                                            PlayerState.PAUSED -> {
                                                binding.downloadIndicator.isVisible = false
                                                binding.pause.isVisible = false
                                                binding.play.isVisible = true
                                            }
                                            PlayerState.PLAYING -> {
                                                binding.downloadIndicator.isVisible = false
                                                binding.pause.isVisible = true
                                                // Pause becomes visible while play is made
                                                // invisible, so play stays hidden but still takes
                                                // its place in the layout.
                                                binding.play.isInvisible = true
                                            }
                                            else -> {}
                                        }
                                    }
                                }

                                launch {
                                    // While a voice note is being recorded, both buttons are
                                    // disabled and unclickable; any other recording state enables
                                    // them again.
                                    voiceNoteRecordingStateFlow.collectLatest {recordingState ->
                                        if(recordingState is MediaManager.VoiceNoteRecordingState.Recording){
                                            binding.play.setEnabledAndClickable(false)
                                            binding.pause.setEnabledAndClickable(false)
                                            event.onPlay
                                        }else {
                                            binding.play.setEnabledAndClickable(true)
                                            binding.pause.setEnabledAndClickable(true)
                                        }
                                    }
                                }
                            }
                            is PlayerEvent.DownloadingEvent -> {
                                // While downloading, the spinner shows and play is disabled until
                                // an idle or active event arrives.
                                binding.downloadIndicator.isVisible = true
                                binding.play.isEnabled = false
                            }
                            else -> {}
                        }
                    }
                }
            }else{
                // Only MessageState payloads are handled; any other payload type is ignored.
                payloads.forEach {payload ->
                    when(payload){
                        is SessionEvent.MessageState ->{
                            binding.setMessageStateIcon(payload)
                        }
                    }
                }
            }
        }

        @SuppressLint("UnsafeOptInUsageError")
        fun release(){

        }

        /**
         * NOT_APPLICABLE, NOT_SENT and SENDING share the sending icon; DELIVERED, READ and SENT
         * each get their own drawable.
         */
        private fun SenderVoiceNoteBinding.setMessageStateIcon(
            messageState: SessionEvent.MessageState,
        ){
            when(messageState){
                SessionEvent.MessageState.DELIVERED -> tickMark.setImageResource(R.drawable.zaltedor_ic_message_delivered)
                SessionEvent.MessageState.NOT_APPLICABLE -> tickMark.setImageResource(R.drawable.zaltedor_ic_message_sending)
                SessionEvent.MessageState.NOT_SENT -> tickMark.setImageResource(R.drawable.zaltedor_ic_message_sending)
                SessionEvent.MessageState.READ -> tickMark.setImageResource(R.drawable.zaltedor_ic_message_read)
                SessionEvent.MessageState.SENDING -> tickMark.setImageResource(R.drawable.zaltedor_ic_message_sending)
                SessionEvent.MessageState.SENT -> tickMark.setImageResource(R.drawable.zaltedor_ic_message_sent)
            }
        }

        /**
         * Bridges time-bar scrubbing to the player: start and move events are ignored, so a seek
         * happens once, when the finger lifts.
         */
        private class TimeBarSeekListener(
            private val activePlayer: PlayerEvent.ActivePlayer
        ) : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                // A cancelled scrub leaves the playback position unchanged.
                if(canceled.not()){
                    activePlayer.onSeek(position)
                }
            }

        }

    }
}

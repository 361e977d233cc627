/*
 * Displays incoming voice-note messages in the chat list as one delegate of an adapter-delegates
 * list adapter. The delegate picks which items it handles, inflates the recipient voice-note
 * layout and passes each item to a view holder. On a full bind the holder fills in the avatar,
 * timestamp, duration and card colour. It then cancels the collectors from its previous bind and
 * collects the player controller's playback stream for this message id. An active-player event
 * connects play, pause and scrubbing to that player and starts collectors for progress, player
 * state and the shared recording state, which pauses playback during recording.
 */
package app.chat.voicenote

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.media3.ui.TimeBar
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState.ChatScreenState.ChatMessageHolder
import app.chat.binding.RecipientVoiceNoteBinding
import app.inbox.anim.setEnabledAndClickable
import app.model.ChatListItem
import app.resources2.ColorRes
import app.resources2.DrawableRes
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.media.AudioPlayerController
import com.zaltedor.data.media.AudioPlayerController.PlayerEvent
import com.zaltedor.data.media.AudioPlayerController.PlayerState
import com.zaltedor.data.media.MediaManager
import com.zaltedor.utils.ChatTags
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The player controller, lifecycle scope, avatar URL and recording-state flow are passed unchanged
 * to every view holder, so all rows share one controller and one recording state.
 */
class VoiceNoteAdapter(
    private val audioPlayerController: AudioPlayerController,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val teldetraImageUrl: String,
    private val voiceNoteRecordingStateFlow: StateFlow<MediaManager.VoiceNoteRecordingState>
) :
    AdapterDelegate<List<ChatListItem>>() {

    /**
     * Returns true only for voice notes that the user did not send and whose tag is empty or
     * equals the post-session chat tag. Sent voice notes, and notes with any other tag, are left
     * for other delegates.
     */
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        val item = items[position]
        return item is ChatMessageHolder && item.chatMessage.message is Message.VoiceNote && !item.chatMessage.isSentByUser
                && (item.chatMessage.tag.isEmpty() || item.chatMessage.tag == ChatTags.ASTRO_POST_SESSION_CHAT.tag)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = RecipientVoiceNoteBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return VoiceNoteViewHolder(
            view,
            audioPlayerController,
            lifecycleScope, teldetraImageUrl
            , voiceNoteRecordingStateFlow
        )
    }

    /**
     * require throws IllegalArgumentException if a holder of another type arrives here, so only
     * this delegate's holders reach onDetach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        require(holder is VoiceNoteViewHolder)
        holder.onDetach()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {

        val item = items[position]
        // Both checks throw IllegalArgumentException when they fail; isForViewType already limits
        // this delegate to ChatMessageHolder items.
        require(holder is VoiceNoteViewHolder)
        require(item is ChatMessageHolder)
        holder.bind(item, payloads)
    }

    class VoiceNoteViewHolder(
        private val binding: RecipientVoiceNoteBinding,
        private val audioPlayerController: AudioPlayerController,
        private val lifecycleScope: LifecycleCoroutineScope,
        private val teldetraImageUrl: String,
        private val voiceNoteRecordingStateFlow: StateFlow<MediaManager.VoiceNoteRecordingState>
    ) : RecyclerView.ViewHolder(binding.root) {

        // Parent job of the player collectors launched on bind.
        private val coroutineScope = Job(lifecycleScope.coroutineContext[Job])

        /**
         * All work runs only when payloads is null or empty. A partial rebind with payloads leaves
         * the views and running collectors untouched.
         */
        @SuppressLint("UnsafeOptInUsageError")
        fun bind(item: ChatMessageHolder, payloads: List<Any>?) {

            if (payloads.isNullOrEmpty()) {

                Glide.with(binding.root.context).load(teldetraImageUrl)
                    .error(DrawableRes.zaltedor_ic_teldetra_placeholder)
                    .placeholder(DrawableRes.zaltedor_ic_teldetra_placeholder).circleCrop()
                    .into(binding.displayPic)

                binding.timeStamp.text = item.timeStamp

                // A positive duration is formatted from seconds, for example 75 becomes a
                // 75-second Duration. Zero or a negative value falls back to formatting 0 seconds.
                val duration =
                    item.chatMessage.durationInSeconds.takeIf { it > 0 }
                        ?.let { CommunicationSessionStateHolder.DurationFormatter.format(it.toDuration(DurationUnit.SECONDS)) }
                        ?: CommunicationSessionStateHolder.DurationFormatter.format(0.seconds)
                binding.duration.text = duration
                // Both branches set the card colour, so a recycled holder never keeps the colour
                // from its previous message.
                if (item.chatMessage.tag == SessionEvent.EventTags.POST_SESSION_MESSAGE.tagKey) {
                    binding.container.setCardBackgroundColor(
                        binding.root.context.getColor(
                            ColorRes.orange_50
                        )
                    )
                } else {
                    binding.container.setCardBackgroundColor(
                        binding.root.context.getColor(
                            ColorRes.grey_100
                        )
                    )
                }
                // Cancelling the children stops the collectors from the previous bind before new
                // ones start. Without this, a recycled row would also keep updating from the old
                // message's player. Passing the Job as context makes the new coroutine its child,
                // and that Job is a child of the lifecycle Job, so the work also ends with the
                // lifecycle.
                coroutineScope.cancelChildren()
                lifecycleScope.launch(coroutineScope) {
                    val message = item.chatMessage.message
                    require(message is Message.VoiceNote)
                    // collectLatest abandons the handling of an older event when a newer one
                    // arrives. The inner launch calls belong to the outer coroutine's scope,
                    // though, so they keep running until the next bind cancels them.
                    audioPlayerController.observePlayback(
                        item.chatMessage.id,
                        message,
                        true
                    ).collectLatest { ui ->
                        when (ui) {
                            is PlayerEvent.ActivePlayer -> {
                                binding.pause.setOnClickListener {
                                    ui.pause()
                                }
                                binding.play.setOnClickListener {
                                    ui.play()
                                }
                                // Seeking happens only when a scrub finishes without being
                                // cancelled. Scrub start and move do nothing, so the player jumps
                                // once per drag, to the release position.
                                binding.timeBar.addListener(object : TimeBar.OnScrubListener {
                                    override fun onScrubStart(timeBar: TimeBar, position: Long) {
                                    }

                                    override fun onScrubStop(
                                        timeBar: TimeBar,
                                        position: Long,
                                        canceled: Boolean
                                    ) {
                                        if (!canceled) {
                                            ui.seekTo(position)
                                        }
                                    }

                                    override fun onScrubMove(timeBar: TimeBar, position: Long) {
                                    }
                                })
                                // Each progress update moves the bar and sets its length. The
                                // duration label shows the elapsed position, replacing the total
                                // length set at bind; for example, a position of 5000 ms is
                                // formatted as a 5-second Duration.
                                launch {
                                    ui.progress.collectLatest {
                                        binding.timeBar.setPosition(it.position)
                                        binding.duration.text =
                                            CommunicationSessionStateHolder.DurationFormatter.format(
                                                it.position.milliseconds
                                            )
                                        binding.timeBar.setDuration(it.duration)
                                    }
                                }
                                launch {
                                    // Play and pause swap visibility by state, so one button shows
                                    // at a time. Every branch except BUFFERING hides the download
                                    // indicator.
                                    ui.playerState.collectLatest { state ->
                                        when (state) {

                                            // ENDED resets the bar to the start but leaves the
                                            // play and pause buttons as they were.
                                            PlayerState.ENDED -> {
                                                binding.timeBar.setPosition(0)
                                                binding.downloadIndicator.visibility = View.GONE
                                            }

                                            PlayerState.PLAYING -> {
                                                binding.play.visibility = View.INVISIBLE
                                                binding.pause.visibility = View.VISIBLE
                                                binding.downloadIndicator.visibility = View.GONE
                                            }

                                            PlayerState.PAUSED, PlayerState.IDLE -> {
                                                binding.play.visibility = View.VISIBLE
                                                binding.pause.visibility = View.GONE
                                                binding.downloadIndicator.visibility = View.GONE
                                            }

                                            // BUFFERING only shows the indicator and leaves the
                                            // buttons unchanged.
                                            PlayerState.BUFFERING -> {
                                                binding.downloadIndicator.visibility = View.VISIBLE
                                            }

                                        }
                                    }
                                }
                                launch {
                                    // A StateFlow delivers its current value first, so a recording
                                    // already in progress disables both buttons and pauses this
                                    // player right away. Any state other than Recording re-enables
                                    // both buttons.
                                    voiceNoteRecordingStateFlow.collectLatest {
                                        "bind: $it"
                                        if (it is MediaManager.VoiceNoteRecordingState.Recording) {
                                            binding.play.setEnabledAndClickable(false)
                                            binding.pause.setEnabledAndClickable(false)
                                            ui.pause()
                                        } else {
                                            binding.play.setEnabledAndClickable(true)
                                            binding.pause.setEnabledAndClickable(true)
                                        }
                                    }
                                }
                            }

                            is PlayerEvent.DownloadingEvent -> {
                                // While downloading, play is disabled and the pause button's click
                                // cancels the download instead of pausing.
                                binding.downloadIndicator.visibility = View.VISIBLE
                                binding.play.isEnabled = false
                                binding.pause.setOnClickListener {
                                    ui.cancelDownload.invoke()
                                }
                            }

                            is PlayerEvent.IdleEvent -> {
                                // Idle hides the indicator and re-enables play. The click
                                // listeners set by earlier events stay in place.
                                binding.downloadIndicator.visibility = View.GONE
                                binding.play.isEnabled = true
                            }

                            is PlayerEvent.OtherEvent -> {
                            }
                        }
                    }
                }
            }
        }

        /**
         * Called from onViewDetachedFromWindow and does nothing, so the collectors from bind keep
         * running after detachment until the next bind cancels them or the lifecycle scope ends.
         */
        @SuppressLint("UnsafeOptInUsageError")
        fun onDetach() {
        }
    }

    companion object
}

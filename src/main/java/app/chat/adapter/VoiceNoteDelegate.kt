/*
 * Renders voice-note chat messages in a RecyclerView list and connects each row to a shared audio
 * player controller. The delegate accepts only visible voice-note messages whose tag is empty or
 * equals one chat tag. It inflates and binds a holder, and resets the holder's views when the row
 * leaves the window. Binding starts a coroutine in the lifecycle scope that prepares the message's
 * audio and reacts to each player event: idle and downloading events toggle the loading indicator
 * and the play button, and an active player wires the play, pause and seek controls and starts
 * collectors for position and state. The holder keeps the running job and the scrub listener so
 * the next bind can cancel and detach them first.
 */
package app.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.media3.common.C
import androidx.media3.ui.TimeBar
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.RecipientVoiceNoteBinding
import app.chat.session.SessionDetailsUiState.SessionDetailsState
import app.model.ChatListItem
import app.resources2.ColorRes
import app.resources2.DrawableRes
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.media.AudioPlayerController
import com.zaltedor.utils.ChatTags
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One delegate serves every voice-note row and passes the same controller, scope and image URL to
 * each holder it creates.
 */
class VoiceNoteDelegate(
    private val audioPlayerController: AudioPlayerController,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val astroImageUrl: String?
) : AdapterDelegate<List<ChatListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            RecipientVoiceNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoiceNoteViewHolder(binding, audioPlayerController, lifecycleScope, astroImageUrl)
    }

    /**
     * Runs when a row leaves the window. It restores the idle look of the controls and clears
     * texts, but the holder's coroutine keeps running until the holder is bound again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Throws IllegalArgumentException if the holder was created by another delegate.
        require(holder is VoiceNoteViewHolder)
        holder.resetPlayer()
    }


    /**
     * Example: a visible ChatMessageHolder with a Message.VoiceNote and an empty tag matches, and
     * so does the same item tagged ASTRO_POST_SESSION_CHAT. A hidden message, any other tag or any
     * other item type returns false.
     */
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        return with(items[position]) {
            when (this) {
                is SessionDetailsState.ChatMessageHolder -> with(chatMessage) {
                    message is Message.VoiceNote && !this.isHidden &&
                            (this.tag.isEmpty() || this.tag == ChatTags.ASTRO_POST_SESSION_CHAT.tag)
                }
                else -> false
            }
        }
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // isForViewType already limits rows to this item type, so the require only fails on a
        // mismatched holder. Payloads are ignored, so every bind redoes the whole row.
        require(holder is VoiceNoteViewHolder && item is SessionDetailsState.ChatMessageHolder)
        holder.bindVoiceNote(item)
    }


    class VoiceNoteViewHolder(
        private val binding: RecipientVoiceNoteBinding,
        private val audioPlayerController: AudioPlayerController,
        private val lifecycleScope: LifecycleCoroutineScope,
        private val astroImageUrl: String?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Coroutine from the latest bind. The position and state collectors are launched as its
         * children, so cancelling it stops them too.
         */
        private var voiceNoteJob: Job? = null
        /**
         * Listener currently attached to the time bar. It is kept so it can be removed before
         * another is added, which stops a recycled row from seeking an earlier message's player.
         */
        private var scrubListener: TimeBar.OnScrubListener? = null

        @SuppressLint("UnsafeOptInUsageError")
        fun bindVoiceNote(item: SessionDetailsState.ChatMessageHolder) {
            // Every row shows the same image. The placeholder drawable is used both while loading
            // and when loading fails.
            Glide.with(itemView.context).load(astroImageUrl)
                .placeholder(DrawableRes.zaltedor_ic_teldetra_placeholder)
                .error(DrawableRes.zaltedor_ic_teldetra_placeholder)
                .clone().into(binding.displayPic)

            binding.timeStamp.text = String.format(item.messageState)


            // Null when durationSeconds is zero or negative. For example, 75 becomes 75 seconds
            // for the formatter, while 0 or -3 fall back to formatting zero seconds.
            val duration =
                item.chatMessage.durationSeconds.takeIf { it > 0 }?.toDuration(DurationUnit.SECONDS)

            binding.duration.text = duration?.let {
                CommunicationSessionStateHolder.DurationFormatter.format(duration)
            } ?: CommunicationSessionStateHolder
                .DurationFormatter.format(0.toDuration(DurationUnit.SECONDS))

            // Both branches set a color, so a recycled card never keeps the previous message's
            // background. Post-session messages get orange, all others grey.
            if (item.chatMessage.tag == SessionEvent.EventTags.POST_SESSION_MESSAGE.tagKey) {
                binding.container.setCardBackgroundColor(
                    binding.root.context.getColor(ColorRes.orange_50)
                )
            } else
                binding.container.setCardBackgroundColor(
                    binding.root.context.getColor(ColorRes.grey_100)
                )

            // UNDISPATCHED runs this coroutine on the binding thread up to its first suspension,
            // so prepare() is called and collection starts before bindVoiceNote returns. The job
            // belongs to lifecycleScope and is cancelled when this holder is bound again.
            voiceNoteJob?.cancel()
            // The old listener still points at the previous bind's player, so it is detached here.
            scrubListener?.let { l -> binding.timeBar.removeListener(l) }
            scrubListener = null
            // prepare returns a flow of PlayerEvent. collectLatest cancels handling of an older
            // event when a newer one arrives, but the inner launch calls belong to this job's
            // scope, not to that handling.
            voiceNoteJob = lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                require(item.chatMessage.message is Message.VoiceNote)
                // Throws if the message is not a voice note, which isForViewType already excludes.
                audioPlayerController.prepare(
                    item.chatMessage.messageId,
                    item.chatMessage.message,
                    true
                )
                    .collectLatest {
                        it.toString()
                        when (it) {
                            is AudioPlayerController.PlayerEvent.IdleEvent -> {
                                binding.downloadIndicator.isGone = true
                                binding.play.isEnabled = true
                            }
                            is AudioPlayerController.PlayerEvent.DownloadingEvent -> {
                                binding.downloadIndicator.isVisible = true
                                binding.play.isEnabled = false
                                binding.pause.setOnClickListener { _ ->
                                    it.onRetry()
                                }
                            }
                            is AudioPlayerController.PlayerEvent.ActivePlayer -> {
                                binding.pause.setOnClickListener { _ ->
                                    binding.pause.visibility = View.GONE
                                    binding.play.visibility = View.VISIBLE
                                    it.onPause()
                                }
                                binding.play.setOnClickListener { _ ->
                                    binding.pause.visibility = View.VISIBLE
                                    binding.play.visibility = View.INVISIBLE
                                    it.onPlay()
                                }
                                // Each position update moves the bar and replaces the total length
                                // shown at bind time with the elapsed time. For example, position
                                // 42000 ms shows 42 seconds.
                                launch {
                                    it.positions.collectLatest { value ->
                                        binding.timeBar.setPosition(value.position)
                                        binding.duration.text =
                                            CommunicationSessionStateHolder.DurationFormatter.format(
                                                value.position.toDuration(
                                                    DurationUnit.MILLISECONDS
                                                )
                                            )
                                        binding.timeBar.setDuration(value.duration)
                                    }
                                }

                                // The earlier listener is removed so only one listener is attached
                                // to the time bar at a time.
                                scrubListener?.let { l -> binding.timeBar.removeListener(l) }
                                scrubListener = object :
                                    TimeBar.OnScrubListener {
                                    override fun onScrubStart(timeBar: TimeBar, position: Long) {
                                        // NO-OP
                                    }

                                    override fun onScrubMove(timeBar: TimeBar, position: Long) {
                                        // NO-OP
                                    }

                                    override fun onScrubStop(
                                        timeBar: TimeBar,
                                        position: Long,
                                        canceled: Boolean
                                    ) {
                                        // Only completed scrubs seek. The position is in the time
                                        // bar's milliseconds.
                                        if (!canceled) {
                                            it.onSeek(position)
                                        }
                                    }
                                }.also { l -> binding.timeBar.addListener(l) }

                                launch {
                                    // Inside this block, it refers to the PlayerState, not the
                                    // outer player event.
                                    it.states.collectLatest {
                                        when (it) {
                                            AudioPlayerController.PlayerState.PLAYING -> {
                                                binding.play.visibility = View.GONE
                                                binding.pause.visibility = View.VISIBLE
                                                binding.downloadIndicator.visibility = View.GONE
                                            }
                                            AudioPlayerController.PlayerState.PAUSED,
                                            AudioPlayerController.PlayerState.IDLE -> {
                                                binding.play.visibility = View.VISIBLE
                                                binding.pause.visibility = View.GONE
                                                binding.downloadIndicator.visibility = View.GONE
                                            }
                                            // At the end of playback the bar returns to zero while
                                            // the buttons stay as they were.
                                            AudioPlayerController.PlayerState.ENDED -> {
                                                binding.downloadIndicator.visibility = View.GONE
                                                binding.timeBar.setPosition(0)
                                            }
                                            // Buffering shows the loading indicator without
                                            // changing the buttons.
                                            AudioPlayerController.PlayerState.BUFFERING -> {
                                                binding.downloadIndicator.visibility =
                                                    View.VISIBLE
                                            }
                                            else -> Unit
                                        }
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
            }
        }

        @SuppressLint("UnsafeOptInUsageError")
        fun resetPlayer() {
            binding.play.visibility = View.VISIBLE
            binding.pause.visibility = View.GONE

            binding.pause.visibility = View.GONE
            binding.timeStamp.text = ""

            binding.duration.text =
                CommunicationSessionStateHolder.DurationFormatter.format(0.toDuration(DurationUnit.SECONDS))
            binding.timeBar.setDuration(C.TIME_UNSET)
            binding.timeBar.setPosition(C.TIME_UNSET)
        }
    }
}

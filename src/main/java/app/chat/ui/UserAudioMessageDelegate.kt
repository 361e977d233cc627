/*
 * Renders outgoing voice-note chat messages that carry no text as RecyclerView rows, each tied to
 * a playback session from AudioPlayerController. isForViewType picks the items, and
 * onBindViewHolder checks the holder and item types before calling bind. bind fills the static
 * parts of the row (tick icon, timestamp, duration, avatar) on the spot. It then starts a
 * coroutine in the lifecycle scope that prepares the note and reacts to player events by wiring
 * play, pause and seek and by tracking progress and state. Each holder keeps one such job and
 * cancels it when bound again.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.media3.ui.TimeBar
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.SenderVoiceNoteBinding
import app.chat.session.SessionDetailsState
import app.model.ChatListItem
import app.resources2.DrawableRes
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.media.AudioPlayerController
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The same controller, scope and sender picture string are handed to every holder this delegate
 * creates, so all voice-note rows share one AudioPlayerController.
 */
class UserAudioMessageDelegate(
    private val audioPlayerController: AudioPlayerController,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val senderProfilePic: String?
) : AdapterDelegate<List<ChatListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot set to false, because RecyclerView attaches item
        // views itself.
        return MessageViewHolder(
            SenderVoiceNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            senderProfilePic,
            lifecycleScope,
            audioPlayerController
        )
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // require throws IllegalArgumentException if RecyclerView hands over a holder this
        // delegate did not create.
        require(holder is MessageViewHolder)
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    class MessageViewHolder(
        private val binding: SenderVoiceNoteBinding,
        private val userProfilePic: String?,
        private val lifecycleScope: LifecycleCoroutineScope,
        private val audioPlayerController: AudioPlayerController
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the event coroutine from the latest bind, or null before the first bind, so that a
         * rebind can cancel it before starting a new one.
         */
        private var bindJob: Job? = null

        private fun setMessageStateIcon(
            binding: SenderVoiceNoteBinding,
            messageState: SessionEvent.MessageState
        ) {
            // NOT_SENT and NOT_APPLICABLE reuse the sending icon, and any other state leaves the
            // current image unchanged.
            when (messageState) {
                SessionEvent.MessageState.SENDING -> {
                    binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_sending)
                }
                SessionEvent.MessageState.SENT -> {
                    binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_sent)
                }
                SessionEvent.MessageState.DELIVERED -> {
                    binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_delivered)
                }
                SessionEvent.MessageState.READ -> {
                    binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_read)
                }
                SessionEvent.MessageState.NOT_SENT -> {
                    binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_sending)
                }
                SessionEvent.MessageState.NOT_APPLICABLE -> {
                    binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_sending)
                }
                else -> {}
            }
        }

        @SuppressLint("UnsafeOptInUsageError")
        fun bind(item: SessionDetailsState.ChatItem.ChatMessageHolder) {
            // The state passed here is item.chatMessages, which sets the tick icon.
            setMessageStateIcon(binding, item.chatMessages)
            // The placeholder is set at once, so the row shows it until the Glide request below
            // delivers an image.
            binding.displayPic.setImageResource(DrawableRes.zaltedor_ic_teldetra_placeholder)
            binding.timeStamp.text = item.configData.format()
            // Non-positive durations fall back to a zero-length display
            val durationSeconds = item.teldetra.duration.takeIf { it > 0 }
            // The duration is read as seconds. For example, 75 becomes a 75-second Duration for
            // the formatter, while 0 or -3 are both shown as a zero Duration.
            val displayDuration = durationSeconds?.let {
                CommunicationSessionStateHolder.DurationFormatterCompanion.convertMillisTo24Hr(
                    it.toDuration(DurationUnit.SECONDS)
                )
            } ?: CommunicationSessionStateHolder.DurationFormatterCompanion.convertMillisTo24Hr(
                0.toDuration(DurationUnit.SECONDS)
            )
            binding.duration.text = displayDuration

            // Glide loads the sender picture into the avatar with a circle crop and uses the same
            // placeholder drawable both while loading and on error.
            Glide.with(itemView.context).load(userProfilePic)
                .error(DrawableRes.zaltedor_ic_teldetra_placeholder)
                .placeholder(DrawableRes.zaltedor_ic_teldetra_placeholder).circleCrop().into(binding.displayPic)
            // UNDISPATCHED runs this block on the calling thread up to its first suspension, so
            // prepare() is called before bind() returns. The coroutine runs in lifecycleScope and
            // is cancelled when this holder is bound again or that scope ends.
            bindJob?.cancel()
            bindJob = lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                val voiceNote = item.teldetra.message
                // isForViewType admits only VoiceNote messages, so this holds for rows routed
                // here; if it fails, it throws inside the launched coroutine rather than in bind.
                require(voiceNote is Message.VoiceNote)
                val chatItemId = item.teldetra.id
                // prepare is given the item id and the note, and returns the event flow that
                // drives the rest of this row.
                val playerEvents =
                    audioPlayerController.prepare(chatItemId, voiceNote, true)
                // collectLatest cancels handling of the previous event when a new one arrives. The
                // collectors started with launch below are children of that handling, so they are
                // cancelled with it.
                playerEvents.collectLatest { value ->
                    coroutineScope {
                    when (value) {
                        is AudioPlayerController.PlayerEvent.ActivePlayer -> {
                            // setOnClickListener replaces any earlier listener, so the buttons
                            // always call the lambdas of the latest ActivePlayer event.
                            binding.pause.setOnClickListener {
                                value.pause.invoke()
                            }
                            binding.play.setOnClickListener {
                                value.play.invoke()
                            }
                            launch {
                                // Each progress update moves the time bar and shows the elapsed
                                // time in place of the total. For example, a position of 5000 is
                                // read as 5000 milliseconds and formatted as a 5-second Duration.
                                value.progress.collectLatest {
                                    binding.timeBar.setPosition(it.position)
                                    binding.duration.text =
                                        CommunicationSessionStateHolder.DurationFormatterCompanion.convertMillisTo24Hr(
                                            it.position.toDuration(DurationUnit.MILLISECONDS)

                                        )
                                    binding.timeBar.setDuration(it.duration)
                                }
                            }
                            binding.timeBar.addListener(object : TimeBar.OnScrubListener {
                                override fun onScrubStart(timeBar: TimeBar, position: Long) {}

                                // A seek happens only when a scrub finishes without being
                                // cancelled, and it uses the position where the scrub stopped;
                                // starting and moving the scrub do nothing.
                                override fun onScrubStop(
                                    timeBar: TimeBar,
                                    position: Long,
                                    canceled: Boolean
                                ) {
                                    if (!canceled)
                                        value.seekTo.invoke(position)
                                }

                                override fun onScrubMove(timeBar: TimeBar, position: Long) {}
                            })
                            launch {
                                value.playerState.collectLatest {
                                    // PLAYING shows pause and hides play, while PAUSED and IDLE do
                                    // the reverse. ENDED only resets the bar to 0 and hides the
                                    // indicator, leaving the buttons as the previous state set
                                    // them. BUFFERING only shows the indicator.
                                    when (it) {
                                        AudioPlayerController.PlayerState.PLAYING -> {
                                            binding.play.visibility = View.INVISIBLE
                                            binding.pause.visibility = View.VISIBLE
                                            binding.downloadIndicator.visibility = View.GONE
                                        }
                                        AudioPlayerController.PlayerState.PAUSED -> {
                                            binding.play.visibility = View.VISIBLE
                                            binding.pause.visibility = View.GONE
                                            binding.downloadIndicator.visibility = View.GONE
                                        }

                                        AudioPlayerController.PlayerState.IDLE -> {
                                            binding.play.visibility = View.VISIBLE
                                            binding.pause.visibility = View.GONE
                                            binding.downloadIndicator.visibility = View.GONE
                                        }

                                        AudioPlayerController.PlayerState.ENDED -> {
                                            binding.timeBar.setPosition(0)
                                            binding.downloadIndicator.visibility = View.GONE
                                        }

                                        AudioPlayerController.PlayerState.BUFFERING -> {
                                            binding.downloadIndicator.visibility = View.VISIBLE
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }

                        is AudioPlayerController.PlayerEvent.DownloadingEvent -> {
                            // While the note is downloading, play is disabled and the indicator is
                            // shown; the IdleEvent branch below re-enables play and hides the
                            // indicator.
                            binding.downloadIndicator.visibility = View.VISIBLE
                            binding.play.isEnabled = false
                        }

                        is AudioPlayerController.PlayerEvent.IdleEvent -> {
                            binding.downloadIndicator.visibility = View.GONE
                            binding.play.isEnabled = true
                        }

                        is AudioPlayerController.PlayerEvent.OtherEvent -> {
                        }
                    }
                    }
                }
            }
        }

        @SuppressLint("UnsafeOptInUsageError")
        fun onDetached() {
        }
    }

    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        // An item is claimed only if it is a ChatMessageHolder whose message is a VoiceNote, is
        // outgoing and has empty text; every other item returns false, so this delegate leaves it
        // alone.
        val item = items[position]
        return item is SessionDetailsState.ChatItem.ChatMessageHolder
                && item.teldetra.message is Message.VoiceNote
                && item.teldetra.isOutgoing
                && item.teldetra.text.isEmpty()
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so every bind, partial updates included, runs the full bind and
        // restarts the player coroutine.
        val item = items[position]
        require(holder is MessageViewHolder)
        // This require throws if an item reaches this holder without having passed the type check
        // in isForViewType.
        require(item is SessionDetailsState.ChatItem.ChatMessageHolder)
        holder.bind(item)
    }

    companion object
}

package app.history

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltedor.data.chat.SessionAction
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.utils.ChatTags
import com.zaltedor.utils.Tag.DisplayType
import com.zaltedor.utils.Tag.ModeType
import com.zaltedor.utils.Tag.ViewType
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.sessionhistory.ConversationItem
import app.sessionhistory.MessageMetadata
import app.chat.binding.SessionLogListItemBinding
import teldetra.ui.formatMinutesSeconds
import app.teldetra.listener.TeldetraListener
import app.chat3.AstroMessageFactory
import app.chat3.TimeFormatter
import app.model.ChatListItem
import resources.R
import app.text.spans.buildSpannable
import androidx.appcompat.content.res.AppCompatResources
import tags.TagsDescription.TagData

/**
 * Binds conversation rows in a session history list of ChatListItem and sends taps to the
 * teldetra listener.
 */
class SessionHistoryAdapterDelegate(
    private val sessionHistoryClickListener: TeldetraListener
) : AdapterDelegate<List<ChatListItem>>() {

    /**
     * This delegate claims only ConversationItem rows in the shared list.
     */
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean =
        items[position] is ConversationItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SessionLogListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SessionHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // The check mirrors isForViewType, so the cast below holds for any row this delegate
        // claims.
        if (item is ConversationItem) {
            (holder as SessionHistoryViewHolder).bind(
                sessionHistory = item,
                sessionHistoryClickListener = sessionHistoryClickListener
            )
        }
    }

    class SessionHistoryViewHolder(
        private val binding: SessionLogListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Text-based modes get no leading icon, which is what the null means.
         */
        private fun getModeIcon(modeType: ModeType): Int? =
            when (modeType) {
                ModeType.CHAT, ModeType.GSM_AUDIO, ModeType.ASTRO_CHAT -> null
                ModeType.AUDIO -> R.drawable.zaltedor_ic_call_content
                ModeType.VIDEO -> R.drawable.zaltedor_ic_video_content
                ModeType.VOICE_NOTE -> R.drawable.ic_zaltedor_microphone_grey
            }

        private fun getWarningIcon(modeType: ModeType): Int =
            when (modeType) {
                ModeType.CHAT -> R.drawable.zaltedor_ic_chat_warning
                ModeType.AUDIO -> R.drawable.zaltedor_ic_call_warning
                ModeType.VIDEO -> R.drawable.zaltedor_ic_video_warning
                ModeType.GSM_AUDIO -> R.drawable.zaltedor_ic_call_warning
                ModeType.VOICE_NOTE -> R.drawable.zaltedor_ic_call_warning
                ModeType.ASTRO_CHAT -> R.drawable.zaltedor_ic_chat_warning
            }

        private fun getActionIcon(modeType: ModeType): Int =
            when (modeType) {
                ModeType.CHAT -> R.drawable.zaltedor_ic_chat_action
                ModeType.AUDIO -> R.drawable.zaltedor_ic_call_action
                ModeType.VIDEO -> R.drawable.zaltedor_ic_video_action
                ModeType.GSM_AUDIO -> R.drawable.zaltedor_ic_call_action
                ModeType.VOICE_NOTE -> R.drawable.ic_zaltedor_microphone_grey
                ModeType.ASTRO_CHAT -> R.drawable.zaltedor_ic_chat_action
            }

        /**
         * Returns a nullable String because LAST_MESSAGE can yield null.
         */
        private fun getDisplayText(
            displayType: DisplayType,
            metaData: MessageMetadata,
            tagData: TagData
        ) = when (displayType) {
            DisplayType.DURATION -> {
                when {
                    // durationSeconds wins only for voice notes with a positive value. For
                    // example, 75 seconds is passed to formatMinutesSeconds as 75.
                    metaData.duration > 0 && metaData.type == "voice_note" -> {
                        metaData.duration.toInt().formatMinutesSeconds()
                    }

                    // durationText must hold a plain integer, since toInt throws
                    // NumberFormatException on anything else.
                    metaData.durationText.isNotEmpty() -> {
                        metaData.durationText.toInt().formatMinutesSeconds()
                    }

                    else -> "0:0"
                }
            }

            // An empty last message becomes null, so the CONTENT and OFFLINE branches fall back to
            // fallbackText.
            // The row holds the last message (ConversationItem.lastMessage), which the CONTENT and
            // OFFLINE branches take as their fallback.
            DisplayType.LAST_MESSAGE -> null

            DisplayType.COPY -> {
                tagData.display
            }
        }

        private fun bindTag(
            binding: SessionLogListItemBinding,
            sessionHistory: ConversationItem
        ) {
            // Only the first tag is used. bindTag runs only when tags is non-empty, so first()
            // cannot throw here, but ChatTags.valueOf throws IllegalArgumentException if the
            // upper-cased tag matches no constant.
            val tags = sessionHistory.lastMessageTypeMetadata.tags.first().uppercase()
            val messageTag = ChatTags.valueOf(tags)

            val tagData =
                AstroMessageFactory.buildMessage(
                    tags = messageTag,
                    channel = sessionHistory.lastMessageTypeMetadata.mode,
                    metadata = sessionHistory.lastMessageTypeMetadata
                )
            // The view name from the built message must match a ViewType constant once
            // upper-cased, or valueOf throws. The same lookup is repeated below to pick the
            // typeface.
            when (ViewType.valueOf(tagData.view.uppercase())) {
                ViewType.ACTION -> {
                    binding.lastChatTextView.text =
                        getDisplayText(
                            displayType = DisplayType.valueOf(tagData.displayType.uppercase()),
                            metaData = sessionHistory.lastMessageTypeMetadata,
                            tagData = tagData
                        ).orEmpty().plus(" ")

                    // Only the start drawable is set; the top, end and bottom slots are cleared.
                    binding.lastChatTextView.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            getWarningIcon(ModeType.valueOf(tagData.mode.uppercase()))
                        ),
                        null,
                        null,
                        null
                    )

                    binding.lastChatTextView.setTextColor(
                        binding.root.context.getColor(R.color.red_600)
                    )
                }

                ViewType.WARNING -> {
                    val displayText =
                        getDisplayText(
                            displayType = DisplayType.valueOf(tagData.displayType.uppercase()),
                            metaData = sessionHistory.lastMessageTypeMetadata,
                            tagData = tagData
                        ).orEmpty().plus(" ")
                    binding.lastChatTextView.text = displayText

                    binding.lastChatTextView.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            getActionIcon(ModeType.valueOf(tagData.mode.uppercase()))
                        ),
                        null,
                        null,
                        null
                    )

                    binding.lastChatTextView.setTextColor(
                        binding.root.context.getColor(R.color.grey_500)
                    )
                }

                ViewType.CONTENT -> {
                    val displayText =
                        getDisplayText(
                            displayType = DisplayType.valueOf(tagData.displayType.uppercase()),
                            metaData = sessionHistory.lastMessageTypeMetadata,
                            tagData = tagData
                        )

                    // Grey is set before bindStatusText, so its darker colour for sent or
                    // delivered chats overrides it.
                    binding.lastChatTextView.setTextColor(
                        binding.root.context.getColor(R.color.grey_500)
                    )

                    bindStatusText(
                        text = displayText ?: sessionHistory.lastMessage,
                        textView = binding.lastChatTextView,
                        sessionHistory = sessionHistory
                    )

                    val drawableRes =
                        getModeIcon(ModeType.valueOf(tagData.mode.uppercase()))

                    // All four compound drawables are always reset here, so a null mode icon
                    // clears any icon left on a recycled row.
                    binding.lastChatTextView.setCompoundDrawablesWithIntrinsicBounds(
                        drawableRes?.let {
                            AppCompatResources.getDrawable(
                                binding.root.context,
                                drawableRes
                            )
                        },
                        null,
                        null,
                        null
                    )
                }

                ViewType.HIGHLIGHT -> {
                    // The whole row, not just the text, gets the green background.
                    binding.root.setBackgroundColor(
                        binding.root.context.getColor(R.color.green_50)
                    )

                    binding.lastChatTextView.text = buildSpannable {
                        bold {
                            +getDisplayText(
                                displayType = DisplayType.valueOf(tagData.displayType.uppercase()),
                                metaData = sessionHistory.lastMessageTypeMetadata,
                                tagData = tagData
                            ).orEmpty()
                        }
                    }.build()

                    binding.lastChatTextView.setTextColor(
                        binding.root.context.getColor(R.color.green_600)
                    )
                }

                ViewType.OFFLINE -> {
                    val displayText =
                        getDisplayText(
                            displayType = DisplayType.valueOf(tagData.displayType.uppercase()),
                            metaData = sessionHistory.lastMessageTypeMetadata,
                            tagData = tagData
                        )

                    binding.lastChatTextView.text = (displayText ?: sessionHistory.lastMessage).toString()

                    // This icon follows the session's own mode, not the mode carried by the tag
                    // data.
                    val drawableRes =
                        getModeIcon(ModeType.valueOf(sessionHistory.lastMessageTypeMetadata.mode.uppercase()))

                    drawableRes?.let {
                        binding.lastChatTextView.setCompoundDrawablesWithIntrinsicBounds(
                            AppCompatResources.getDrawable(binding.root.context, drawableRes),
                            null,
                            null,
                            null
                        )
                    }

                    binding.lastChatTextView.setTextColor(
                        binding.root.context.getColor(R.color.grey_500)
                    )

                    // The offline state hides the status text view.
                    binding.astroStatusTextView.visibility = View.GONE
                }
            }

            // Passing the current typeface keeps its family and changes only the style: italic for
            // ACTION and WARNING, normal otherwise.
            binding.lastChatTextView.setTypeface(
                binding.lastChatTextView.typeface,
                when (ViewType.valueOf(tagData.view.uppercase())) {
                    ViewType.ACTION,
                    ViewType.WARNING -> Typeface.ITALIC
                    else -> {
                        Typeface.NORMAL
                    }
                }
            )
        }

        // Chat sessions whose last message is only sent or delivered are shown in bold
        private fun bindStatusText(
            text: String,
            textView: TextView,
            sessionHistory: ConversationItem
        ) {
            // True only when the mode equals the CHAT mode key and the message state is SENT or
            // DELIVERED.
            val isChatMode =
                sessionHistory.lastMessageTypeMetadata.mode == SessionAction.SessionRequestAction.Mode.CHAT.modeKey &&
                        setOf(SessionEvent.MessageState.SENT, SessionEvent.MessageState.DELIVERED).contains(sessionHistory.messageState)

            textView.text =
                when (isChatMode) {
                    true -> {
                        buildSpannable {
                            bold {
                                +text
                            }
                        }.build()
                    }

                    false -> {
                        text
                    }
                }

            // The colour changes only in the bold case; otherwise the view keeps whatever colour
            // it already had.
            if (isChatMode) {
                textView.setTextColor(textView.context.getColor(R.color.grey_800))
            }
        }

        fun bind(
            sessionHistory: ConversationItem,
            sessionHistoryClickListener: TeldetraListener
        ) {
            // The avatar loads into the profile image, with the teldetra placeholder drawable
            // passed to both calls.
            Glide
                .with(binding.root.context)
                .load(sessionHistory.otherUserPhotoUrl)
                .placeholder(R.drawable.zaltedor_ic_teldetra_placeholder)
                .error(R.drawable.zaltedor_ic_teldetra_placeholder)
                .circleCrop()
                .into(binding.astroProfilePictureImageView)

            // The teldetra name follows the same bold rule as the last message.
            bindStatusText(sessionHistory.otherUserName, binding.astroNameTextView, sessionHistory)

            when {
                sessionHistory.lastMessageTypeMetadata.tags.isNotEmpty() -> {
                    bindTag(binding, sessionHistory)

                    // The time view's colour set here is then overwritten by the unread-count
                    // block below, which always runs after it.
                    bindStatusText(
                        TimeFormatter.formatTimestamp(sessionHistory.lastMessageTime),
                        binding.lastChatTimeTextView,
                        sessionHistory
                    )
                }

                else -> {
                    // With no tags, none of the tag-driven text, icon or colour is applied.
                    binding.lastChatTextView.text = "Updating last message..."
                }
            }

            when {
                // The badge and the orange time colour appear only for a positive count; zero
                // hides both.
                sessionHistory.unreadMessage > 0 -> {
                    binding.tvUnreadMessageCount.visibility = View.VISIBLE
                    binding.ivOrangeCircle.visibility = View.VISIBLE
                    binding.tvUnreadMessageCount.text = sessionHistory.unreadMessage.toString()
                    binding.lastChatTimeTextView.setTextColor(
                        binding.root.context.getColor(R.color.orange_600)
                    )
                }
                else -> {
                    binding.ivOrangeCircle.visibility = View.GONE
                    binding.tvUnreadMessageCount.visibility = View.GONE
                    binding.lastChatTimeTextView.setTextColor(
                        binding.root.context.getColor(R.color.grey_400)
                    )
                }
            }
            binding.root.setOnClickListener {
                sessionHistory.apply {
                    // Taps on rows without an teldetra id do nothing.
                    if (otherUserId.isNotEmpty()) {
                        sessionHistoryClickListener.onTeldetraSelected(otherUserId)
                    }
                }
            }
        }
    }
}

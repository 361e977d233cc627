/*
 * Renders a chat message's tag into a TextView. bindTag asks AstroMessageFactory for the tag
 * description that matches the message's tag and mode, then branches on that description's view
 * type to set the text, an optional start drawable and a text colour. The text comes from
 * resolveDisplayText according to the display type, and the icons come from three tables that map
 * each mode to a drawable. Every string-to-enum step uppercases the string and calls valueOf.
 */
package app.tags

import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.chat.ChatScreenUiState.ChatScreenState.ChatMessageHolder
import app.chat3.AstroMessageFactory
import app.resources2.ColorRes
import app.resources2.DrawableRes
import app.text.spans2.SpanFactory
import com.zaltedor.utils.ChatTags
import com.zaltedor.utils.Tag.DisplayType
import com.zaltedor.utils.Tag.ModeType
import com.zaltedor.utils.Tag.ViewType
import tags.TagsDescription.TagData

/**
 * Drawable placed beside ACTION-view tags; the when covers every ModeType, so a new mode must get
 * an entry here before this compiles.
 */
private fun getWarningIcon(modeType: ModeType): Int {
    return when (modeType) {
        ModeType.CHAT -> DrawableRes.zaltedor_ic_chat_warning
        ModeType.AUDIO -> DrawableRes.zaltedor_ic_call_warning
        ModeType.VIDEO -> DrawableRes.zaltedor_ic_video_warning
        ModeType.ASTRO_CHAT -> DrawableRes.zaltedor_ic_chat_warning
        ModeType.VOICE_NOTE -> DrawableRes.ic_zaltedor_microphone_grey
        ModeType.GSM_AUDIO -> DrawableRes.zaltedor_ic_call_warning
    }
}

/**
 * Start icon for CONTENT and OFFLINE views; CHAT, ASTRO_CHAT and GSM_AUDIO map to null, and the
 * caller then makes no drawable call at all.
 */
private fun getContentIcon(modeType: ModeType): Int? {
    return when (modeType) {
        ModeType.CHAT -> null
        ModeType.AUDIO -> DrawableRes.zaltedor_ic_call_content
        ModeType.VIDEO -> DrawableRes.zaltedor_ic_video_content
        ModeType.ASTRO_CHAT -> null
        ModeType.VOICE_NOTE -> DrawableRes.ic_zaltedor_microphone_grey
        ModeType.GSM_AUDIO -> null
    }
}

// Picks the text shown for a tag; an empty last message yields null.
private fun resolveDisplayText(
    displayType: DisplayType,
    message: String,
    timeStamp: String,
    tagData: TagData
): String? {
    // COPY shows the tag data's own display text, LAST_MESSAGE shows the message body, and
    // DURATION shows the caller-supplied timestamp string unchanged.
    return when (displayType) {
        DisplayType.COPY -> tagData.display
        DisplayType.LAST_MESSAGE -> message.ifEmpty { null }
        DisplayType.DURATION -> timeStamp
    }
}

/**
 * Drawable placed beside WARNING-view tags; VOICE_NOTE and GSM_AUDIO reuse the call icon.
 */
private fun getActionIcon(modeType: ModeType): Int {
    return when (modeType) {
        ModeType.CHAT -> DrawableRes.zaltedor_ic_chat_action
        ModeType.AUDIO -> DrawableRes.zaltedor_ic_call_action
        ModeType.VIDEO -> DrawableRes.zaltedor_ic_video_action
        ModeType.ASTRO_CHAT -> DrawableRes.zaltedor_ic_chat_action
        ModeType.VOICE_NOTE -> DrawableRes.zaltedor_ic_call_action
        ModeType.GSM_AUDIO -> DrawableRes.zaltedor_ic_call_action
    }
}

/**
 * Any tag, mode, view or display-type string without a matching enum constant after uppercasing
 * makes valueOf throw IllegalArgumentException, so binding fails instead of falling through.
 */
fun bindTag(context: Context, textView: TextView, item: ChatMessageHolder) {
    val messageTag = AstroMessageFactory.buildMessage(
        ChatTags.valueOf(item.chatMessage.tag.uppercase()),
        item.chatMessage.mode
    )

    // A view type other than the five handled here reaches the empty else branch, and the TextView
    // keeps whatever text, drawables and colour it already had.
    when (ViewType.valueOf(messageTag.view.uppercase())) {
        ViewType.HIGHLIGHT -> {

            // Bold green text with no drawable call; a null result, such as LAST_MESSAGE with an
            // empty body, becomes an empty bold span.
            textView.text = SpanFactory.buildSpannable {
                bold {
                    +resolveDisplayText(
                        DisplayType.valueOf(messageTag.displayType.uppercase()),
                        item.chatMessage.message.text,
                        item.timeStamp,
                        messageTag
                    ).orEmpty()
                }
            }.build()

            textView.setTextColor(context.getColor(ColorRes.green_600))
        }

        ViewType.ACTION -> {
            textView.text = resolveDisplayText(
                DisplayType.valueOf(messageTag.displayType.uppercase()),
                item.chatMessage.message.text,
                item.timeStamp,
                messageTag
            )
                .orEmpty()
            // The icon goes in the start slot at its intrinsic size, and the top, end and bottom
            // slots are set to null.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    context.resources,
                    getWarningIcon(ModeType.valueOf(item.chatMessage.mode.uppercase())),
                    null
                ), null, null, null
            )
            // Red marks ACTION tags; CONTENT, WARNING and OFFLINE use grey.
            textView.setTextColor(context.getColor(ColorRes.red_600))
        }

        ViewType.CONTENT -> {
            val displayText = resolveDisplayText(
                DisplayType.valueOf(messageTag.displayType.uppercase()),
                item.chatMessage.message.text,
                item.timeStamp,
                messageTag
            )
            // Unlike HIGHLIGHT, ACTION and WARNING, a null display text falls back to the chat
            // message's string form instead of an empty string.
            textView.text = SpanFactory.buildSpannable {
                bold {
                    +(displayText ?: item.chatMessage.message).toString()
                }
            }.build()

            // When the mode's content icon is null, no drawable call is made, so any drawables
            // already on the TextView stay.
            getContentIcon(ModeType.valueOf(item.chatMessage.mode.uppercase()))?.let { icon ->
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        context.resources, icon, null
                    ), null, null, null
                )
            }
            textView.setTextColor(context.getColor(ColorRes.grey_500))
        }

        ViewType.WARNING -> {
            textView.text = resolveDisplayText(
                DisplayType.valueOf(messageTag.displayType.uppercase()),
                item.chatMessage.message.text,
                item.timeStamp,
                messageTag
            ).orEmpty()
            // The WARNING branch takes its icon from the getActionIcon table, while the ACTION
            // branch uses getWarningIcon.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    context.resources,
                    getActionIcon(
                        ModeType.valueOf(
                            item.chatMessage.mode.uppercase()
                        )
                    ),
                    null
                ), null, null, null
            )
            textView.setTextColor(context.getColor(ColorRes.grey_500))
        }

        ViewType.OFFLINE -> {
            val displayText = resolveDisplayText(
                DisplayType.valueOf(messageTag.displayType.uppercase()),
                item.chatMessage.message.text,
                item.timeStamp,
                messageTag
            )
            // This uses the same null fallback as CONTENT, but the text is plain rather than bold.
            textView.text = (displayText ?: item.chatMessage.message).toString()

            getContentIcon(ModeType.valueOf(item.chatMessage.mode.uppercase()))?.let { icon ->
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        context.resources, icon, null
                    ), null, null, null
                )
            }
            textView.setTextColor(context.getColor(ColorRes.grey_500))
        }

        else -> {}
    }
}

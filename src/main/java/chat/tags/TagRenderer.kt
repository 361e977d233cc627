/*
 * Turns a chat message's tag into a styled TextView. bindTag parses the tag name, hands it with
 * the raw mode string to buildMessage, and lets the payload's view type pick one of five branches.
 * Each branch sets the text, color and optional left icon, and some set italic or bold styling.
 * Text comes from resolveDisplayText, which picks the payload's display string, the message text
 * or the configData timestamp. The three icon helpers map each mode to a drawable, and every enum
 * is parsed with valueOf on an upper-cased string.
 */
package chat.tags

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.chat.session.SessionDetailsUiState.SessionDetailsState.ChatMessageHolder
import app.chat3.buildMessage
import app.resources2.ColorRes
import app.resources2.DrawableRes
import app.text.spans2.SpanFactory.buildSpannable
import com.zaltedor.utils.ChatTags
import com.zaltedor.utils.Tag.DisplayType
import com.zaltedor.utils.Tag.ModeType
import com.zaltedor.utils.Tag.ViewType
import tags.TagsDescription.TagData

/**
 * Returns null when LAST_MESSAGE meets an empty message; DURATION returns whatever timestamp
 * callers pass, here item.configData, null included. Example: LAST_MESSAGE with message "" gives
 * null, so the CONTENT and OFFLINE branches fall back to item.teldetra.message.toString().
 */
private fun resolveDisplayText(
    displayType: DisplayType,
    message: String,
    timeStamp: String?,
    tagData: TagData,
): String? = when (displayType) {
    DisplayType.COPY -> tagData.display
    DisplayType.LAST_MESSAGE -> if (message.isEmpty()) null else message
    DisplayType.DURATION -> timeStamp
}

/**
 * The when is exhaustive with no else, so adding a ModeType constant stops compilation here until
 * it gets an icon. CHAT and ASTRO_CHAT share the chat drawable; AUDIO, VOICE_NOTE and GSM_AUDIO
 * share the call drawable.
 */
private fun getActionIcon(modeType: ModeType): Int = when (modeType) {
    ModeType.CHAT -> DrawableRes.zaltedor_ic_chat_action
    ModeType.AUDIO -> DrawableRes.zaltedor_ic_call_action
    ModeType.VIDEO -> DrawableRes.zaltedor_ic_video_action
    ModeType.ASTRO_CHAT -> DrawableRes.zaltedor_ic_chat_action
    ModeType.VOICE_NOTE -> DrawableRes.zaltedor_ic_call_action
    ModeType.GSM_AUDIO -> DrawableRes.zaltedor_ic_call_action
}

/**
 * A null result means no icon: the callers skip setCompoundDrawablesWithIntrinsicBounds, and any
 * drawables already on the view stay as they are.
 */
private fun getContentIcon(modeType: ModeType): Int? = when (modeType) {
    ModeType.CHAT -> null
    ModeType.AUDIO -> DrawableRes.zaltedor_ic_call_content
    ModeType.VIDEO -> DrawableRes.zaltedor_ic_video_content
    ModeType.VOICE_NOTE -> DrawableRes.ic_zaltedor_microphone_grey
    ModeType.GSM_AUDIO -> DrawableRes.zaltedor_ic_call_content
    ModeType.ASTRO_CHAT -> null
}

/**
 * Groups modes like getActionIcon does, but with the warning drawables.
 */
private fun getWarningIcon(modeType: ModeType): Int = when (modeType) {
    ModeType.CHAT -> DrawableRes.zaltedor_ic_chat_warning
    ModeType.AUDIO -> DrawableRes.zaltedor_ic_call_warning
    ModeType.VIDEO -> DrawableRes.zaltedor_ic_video_warning
    ModeType.ASTRO_CHAT -> DrawableRes.zaltedor_ic_chat_warning
    ModeType.VOICE_NOTE -> DrawableRes.zaltedor_ic_call_warning
    ModeType.GSM_AUDIO -> DrawableRes.zaltedor_ic_call_warning
}


/**
 * Renders the teldetra tag into the view. Tag, mode, view and displayType strings are
 * upper-cased and passed to valueOf, so any value outside those enums throws
 * IllegalArgumentException.
 */
fun bindTag(context: Context, textView: TextView, item: ChatMessageHolder) {
    // The tag is upper-cased and parsed here, but the mode string goes to buildMessage unchanged;
    // later ModeType lookups upper-case it themselves.
    val tagPayload = buildMessage(
        ChatTags.valueOf(item.teldetra.tag.uppercase()),
        item.teldetra.mode
    )
    val viewType = ViewType.valueOf(tagPayload.view.uppercase())
    // View types with no branch below fall to the empty else and leave text, icon and color as
    // they were.
    when (viewType) {
        ViewType.CONTENT -> {
            val displayType = tagPayload.displayType.uppercase()
            val text = resolveDisplayText(
                displayType = DisplayType.valueOf(displayType),
                message = item.teldetra.message.text,
                timeStamp = item.configData,
                tagData = tagPayload
            )
            // The fallback uses the message object's toString(), not its text field, so the output
            // depends on how that type renders itself.
            textView.text = buildSpannable {
                bold { +(text ?: item.teldetra.message).toString() }
            }.build()
            // ModeType is parsed only after the text is set, so a bad mode throws with the new
            // text already in place.
            val iconRes = getContentIcon(ModeType.valueOf(item.teldetra.mode.uppercase()))
            iconRes?.let {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */ ResourcesCompat.getDrawable(
                        context.resources,
                        it,
                        null
                    ),
                    /* top = */ null,
                    /* right = */ null,
                    /* bottom = */ null
                )
            }
            textView.setTextColor(context.getColor(ColorRes.grey_500))
        }

        ViewType.ACTION -> {
            // Passing the current typeface keeps its family and adds italic. No branch clears
            // italic again.
            textView.setTypeface(textView.typeface, Typeface.ITALIC)
            // orEmpty().plus(" ") always appends one space, so a null result shows " ".
            textView.text = resolveDisplayText(
                displayType = DisplayType.valueOf(tagPayload.displayType.uppercase()),
                message = item.teldetra.message.text,
                timeStamp = item.configData,
                tagData = tagPayload
            ).orEmpty().plus(" ")
            // The ACTION branch draws the mode's warning icon, unlike WARNING below, and is the
            // only branch in red.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */ ResourcesCompat.getDrawable(
                    context.resources,
                    getWarningIcon(ModeType.valueOf(item.teldetra.mode.uppercase())),
                    null
                ),
                /* top = */ null,
                /* right = */ null,
                /* bottom = */ null
            )
            textView.setTextColor(context.getColor(ColorRes.red_600))
        }

        ViewType.WARNING -> {
            textView.setTypeface(textView.typeface, Typeface.ITALIC)
            textView.text = resolveDisplayText(
                displayType = DisplayType.valueOf(tagPayload.displayType.uppercase()),
                message = item.teldetra.message.text,
                timeStamp = item.configData,
                tagData = tagPayload
            ).orEmpty().plus(" ")
            // The WARNING branch draws the mode's action icon in grey.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */ ResourcesCompat.getDrawable(
                    context.resources,
                    getActionIcon(ModeType.valueOf(item.teldetra.mode.uppercase())),
                    null
                ),
                /* top = */ null,
                /* right = */ null,
                /* bottom = */ null
            )
            textView.setTextColor(context.getColor(ColorRes.grey_500))
        }

        ViewType.HIGHLIGHT -> {
            // HIGHLIGHT sets no icon and no typeface, so a null result renders as empty bold text
            // in green.
            textView.text = buildSpannable {
                bold {
                    +resolveDisplayText(
                        displayType = DisplayType.valueOf(tagPayload.displayType.uppercase()),
                        message = item.teldetra.message.text,
                        timeStamp = item.configData,
                        tagData = tagPayload
                    ).orEmpty()
                }
            }.build()
            textView.setTextColor(context.getColor(ColorRes.green_600))
        }

        // Works like CONTENT without bold text: the same message fallback and the same optional
        // content icon.
        ViewType.OFFLINE -> {
            val text =
                resolveDisplayText(
                    displayType = DisplayType.valueOf(tagPayload.displayType.uppercase()),
                    message = item.teldetra.message.text,
                    timeStamp = item.configData,
                    tagData = tagPayload
                )
            textView.text = (text ?: item.teldetra.message).toString()
            val iconRes =
                getContentIcon(ModeType.valueOf(item.teldetra.mode.uppercase()))
            iconRes?.let {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */ ResourcesCompat.getDrawable(
                        context.resources,
                        it,
                        null
                    ),
                    /* top = */ null,
                    /* right = */ null,
                    /* bottom = */ null
                )
            }
            textView.setTextColor(context.getColor(ColorRes.grey_500))
        }

        else -> {}
    }
}

/*
 * Builds a view-binding adapter delegate that draws MemberMessageState rows within a list of
 * ListItem. Each bind fills the message text, a formatted clock time, an optional status icon at
 * the end of the time, and the bubble shape, all from the current item.
 */
package app.chat.list

import android.text.Html
import chat.bubble.createBubbleShape
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.extensions.setDrawableEnd
import app.databinding.ChatMemberMessageBinding
import chat.icons.getIconRes
import app.matches.listing.ListItem
import view.extensions.getDrawable
import java.util.TimeZone

// Adapter delegate for a member's chat message bubble.
fun createMessageDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<MemberMessageState, ListItem, ChatMemberMessageBinding>(
        { layoutInflater, parent -> ChatMemberMessageBinding.inflate(layoutInflater, parent, false) }
    ) {
        bind {
            val data = item
            // Trailing non-breaking spaces leave room for the time label inside the bubble
            binding.messageText.text = Html.fromHtml(
                data.message + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;"
            )
            // Passes the device's default time zone id and a 12-hour pattern with an AM/PM marker.
            binding.timeText.text =
                DateUtil.convertTSToYYDDFormat(
                    data.time, TimeZone.getDefault().id,
                    "hh:mm a"
                )
            val iconRes = getIconRes(data.status)
            // When getIconRes returns null for a status, null is passed instead of a drawable.
            binding.timeText.setDrawableEnd(
                iconRes?.let {
                    binding.root.getDrawable(iconRes)
                }
            )
            // The shape is set again on every bind from the item's tail flag, so a recycled view
            // does not keep the previous row's bubble.
            binding.cardView.shapeAppearanceModel =
                createBubbleShape(
                    context,
                    BubbleType.Member,
                    data.tail
                )
        }
    }

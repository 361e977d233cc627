/*
 * Builds the list adapter delegate that draws ProfileMessageState items. The on check picks those
 * items out of the shared ListItem list, the row is inflated unattached, and bind refills avatar,
 * text, time and bubble shape each time a row is bound.
 */
package app.chat.list

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ChatProfileMessageBinding
import app.util3.loadProfileImage
import app.matches.listing.ListItem
import chat.bubble.createBubbleShape
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.feature.profile.detail.data.getCircularPlaceholder
import com.zalvara.android.utils.DateUtil
import java.util.TimeZone

fun createDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<ProfileMessageState, ListItem, ChatProfileMessageBinding>(
        viewBinding = { layoutInflater, parent -> ChatProfileMessageBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is ProfileMessageState },
        block = {
             bind {
                binding.avatarImage.loadProfileImage(item.displayPicture, item.gender.getCircularPlaceholder())

                 // INVISIBLE rather than GONE keeps the avatar's space, so rows without a tail
                 // stay aligned with rows that show it.
                 binding.avatarImage.visibility = if (item.tail) ViewGroup.VISIBLE else ViewGroup.INVISIBLE
                // The trailing &#160; entities become non-breaking spaces, padding the end of the
                // text.
                binding.messageText.text = Html.fromHtml(item.message + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;")
                val timestamp = binding.timestampText
                // Formats the message time as a 12-hour clock with an AM/PM marker, in the
                // device's default time zone.
                timestamp.text= DateUtil.convertTSToYYDDFormat(
                    item.time.toLong(),
                    TimeZone.getDefault().id,"hh:mm a")
                // The tail flag also picks the bubble outline, so avatar visibility and bubble
                // shape change together.
                binding.messageCard.shapeAppearanceModel = createBubbleShape(context, BubbleType.Profile, item.tail)
            }
        },
        layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        })
}

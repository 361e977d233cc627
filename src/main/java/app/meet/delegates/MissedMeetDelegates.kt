/*
 * Builds a list adapter delegate that draws each CallDeclinedByPremiumMemberState in the chat list
 * as a ChatPremiumMemberMissedMeetCallBinding row. The on predicate claims items by type alone.
 * The bind block then sets every view from the row's current item, so a recycled row keeps nothing
 * from the item it showed before. Taps are passed to the shared ChatListActionHandler as ClearChat
 * or StartAudioVideoCall actions.
 */
package app.meet.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.chat.list.CallDeclinedByPremiumMemberState
import app.connect.state.ChatListActionHandler
import app.connect.state.ClearChat
import app.connect.state.StartAudioVideoCall
import app.databinding.ChatPremiumMemberMissedMeetCallBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.extensions.setDrawableStart
import com.zalvara.android.utils.extensions.setWrappedItalicText
import app.matches.listing.ListItem
import java.util.TimeZone

/**
 * Each call returns a new delegate; the given handler is captured by every click listener that
 * delegate creates.
 */
fun createMissedMeetDelegate(actions: ChatListActionHandler):
        AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<CallDeclinedByPremiumMemberState, ListItem, ChatPremiumMemberMissedMeetCallBinding>(
        viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
            ChatPremiumMemberMissedMeetCallBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ ->
            item is CallDeclinedByPremiumMemberState
        },
        block =
            {
                val adapterDelegateBinding = this
                adapterDelegateBinding.bind {
                    // All views are set inside bind because view holders are reused across items;
                    // a view left unset here would show the previous item's value.
                    adapterDelegateBinding.binding.apply {
                        titleText.setWrappedItalicText(adapterDelegateBinding.item.message)
                        actionButton.isVisible = adapterDelegateBinding.item.canBlock
                        // Only GenderEnum.MALE gets block_him; every other gender value gets
                        // block_her.
                        actionButton.setText(if (adapterDelegateBinding.item.gender == GenderEnum.MALE) R.string.block_him else R.string.block_her)
                        // The listener is replaced on every bind and always sends ClearChat,
                        // whatever the item.
                        actionButton.setOnClickListener {
                            actions.handleAction(ClearChat)
                        }

                        // Voice calls get the audio icon and other calls none.
                        if (adapterDelegateBinding.item.callType == CallType.Voice) {
                            titleText.setDrawableStart(
                                ContextCompat.getDrawable(root.context, R.drawable.ic_audio_call_online_v2)
                            )
                        } else {
                            // Clearing is needed because a recycled row may still hold the audio
                            // icon from an earlier voice item.
                            titleText.setDrawableStart(null)
                        }
                        // The timestamp is formatted in the device's default time zone with the
                        // 12-hour "hh:mm a" pattern, so a 14:05 local time gives "02:05 PM", which
                        // is then placed into the at_time string.
                        timeText.text =
                            adapterDelegateBinding.context.getString(
                                R.string.at_time,
                                DateUtil.convertTSToYYDDFormat(adapterDelegateBinding.item.time, TimeZone.getDefault().id, "hh:mm a")
                            )
                        // The secondary button and the divider share the same flag, so they always
                        // show or hide together.
                        secondaryButton.isVisible = adapterDelegateBinding.item.enableVideoCalling
                        divider.isVisible = adapterDelegateBinding.item.enableVideoCalling
                        titleText.isVisible = true
                        secondaryButton.text = adapterDelegateBinding.context.getString(R.string.call_back)
                        // The click reads the holder's item when the tap happens, so the call type
                        // comes from the item bound at that moment.
                        secondaryButton.setOnClickListener {
                            actions.handleAction(
                                StartAudioVideoCall(adapterDelegateBinding.item.callType)
                            )
                        }
                    }
                }
            },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

/*
 * Builds a list adapter delegate that draws each CallMissedByFreeMemberState as a
 * MissedMeetCallItemBinding row. On every bind it fills the title, the block button, the time and
 * the caption, and tints both the title text and its start icon with errorColor. The secondary
 * button first reports an upgrade click to MeetVOIPTracker with the item's call type. It then asks
 * the ChatListActionHandler to open the payment screen, while the primary button sends ClearChat.
 */
package app.meet.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.chat.list.CallMissedByFreeMemberState
import app.connect.state.ChatListActionHandler
import app.connect.state.LaunchPaymentScreen
import app.connect.state.ClearChat
import app.databinding.MissedMeetCallItemBinding
import app.callevio.MeetVOIPTracker
import chat.callupgrade.trackUpgradeClick
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.extensions.getDrawableStart
import com.zalvara.android.utils.extensions.setDrawableStart
import com.zalvara.android.utils.extensions.setWrappedItalicText
import app.matches.listing.ListItem
import java.util.TimeZone

/**
 * Both the action handler and the tracker are captured by the click listeners of every row this
 * delegate binds.
 */
fun createVoipMeetDelegate(
    actions: ChatListActionHandler,
    meetTrackerVOIP: MeetVOIPTracker
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<CallMissedByFreeMemberState, ListItem, MissedMeetCallItemBinding>(
        viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
            MissedMeetCallItemBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ ->
            item is CallMissedByFreeMemberState
        },
        block =
            {
                val adapterDelegateBinding = this
                adapterDelegateBinding.bind {
                    adapterDelegateBinding.binding.apply {
                        titleText.setWrappedItalicText(adapterDelegateBinding.item.message)
                        primaryButton.isVisible = adapterDelegateBinding.item.canBlock
                        // Only GenderEnum.MALE gets block_him; every other gender value gets
                        // block_her.
                        primaryButton.setText(if (adapterDelegateBinding.item.gender == GenderEnum.MALE) R.string.block_him else R.string.block_her)

                        // Voice calls get the audio icon and other calls none; this must run
                        // before the tint below so the icon gets tinted.
                        if (adapterDelegateBinding.item.callType == CallType.Voice) {
                            titleText.setDrawableStart(
                                ContextCompat.getDrawable(root.context, R.drawable.ic_audio_call_online_v2)
                            )
                        } else {
                            // Clearing stops a recycled row from keeping the audio icon of an
                            // earlier voice item.
                            titleText.setDrawableStart(null)
                        }
                        // The color is set on every bind, so a reused row always shows the error
                        // color.
                        titleText.setTextColor(ContextCompat.getColor(adapterDelegateBinding.itemView.context, R.color.errorColor))
                        // This finds no drawable for non-voice calls, so then only the text is
                        // tinted.
                        titleText.getDrawableStart()?.let {
                            // mutate gives this drawable its own state, so the tint does not carry
                            // over to other drawables loaded from the same resource.
                            val d = it.mutate()
                            d.setTint(ContextCompat.getColor(adapterDelegateBinding.itemView.context, R.color.errorColor))
                        }
                        primaryButton.setOnClickListener {
                            actions.handleAction(ClearChat)
                        }
                        // The time is shown in the device's default time zone as "hh:mm a", so
                        // 09:30 local becomes "09:30 AM" inside the at_time string.
                        subtitleText.text =
                            adapterDelegateBinding.context.getString(
                                R.string.at_time,
                                DateUtil.convertTSToYYDDFormat(adapterDelegateBinding.item.time, TimeZone.getDefault().id, "hh:mm a")
                            )
                        captionText.text = adapterDelegateBinding.context.getString(R.string.to_start_a_call)
                        secondaryButton.setOnClickListener {
                            // Tracking runs before the payment action, using the call type of the
                            // item bound at tap time.
                            meetTrackerVOIP.trackUpgradeClick(adapterDelegateBinding.item.callType)
                            // The source is always the fixed "chat_zalvara_meet" string, whatever
                            // the call type.
                            actions.handleAction(LaunchPaymentScreen(source = "chat_zalvara_meet"))
                        }
                    }
                }
            },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

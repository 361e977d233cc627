/*
 * Renders the row for a PremiumProfileCallEndedState. The message, duration and voice icon are
 * filled as in the other call delegates, but the secondary action is an upgrade prompt rather than
 * a call. A tap on the secondary button first reports the click to MeetVOIPTracker through
 * trackUpgradeClick with the item's call type, then asks the ChatListActionHandler to open the
 * payment screen. The primary button still sends ClearChat and is shown only when canBlock holds.
 */
package app.meet.delegates

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import chat.callupgrade.trackUpgradeClick
import app.connect.state.ChatListActionHandler
import app.connect.state.LaunchPaymentScreen
import app.connect.state.ClearChat
import app.chat.list.PremiumProfileCallEndedState
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.extensions.setDrawableStart
import com.zalvara.android.utils.extensions.setWrappedItalicText
import app.databinding.MissedMeetCallItemBinding
import app.matches.listing.ListItem
import app.callevio.MeetVOIPTracker

object MissedMeetDelegate {
    @JvmStatic
    fun create(
        actions: ChatListActionHandler,
        meetTrackerVOIP: MeetVOIPTracker
    ): AdapterDelegate<List<ListItem>> {
        // The on check accepts only PremiumProfileCallEndedState, not the premium member's
        // PremiumProfileCallWithPremiumMemberEndedState.
        return adapterDelegateViewBinding<PremiumProfileCallEndedState, ListItem, MissedMeetCallItemBinding>(
            viewBinding = MissedMeetBindingFactory,
            on = { item, _, _ -> item is PremiumProfileCallEndedState },
            layoutInflater = MissedMeetParentInflater
        ) {
            // Runs for each reused holder, so the icon, texts and listeners are set again on every
            // pass.
            bind {
                binding.titleText.setWrappedItalicText(item.message)
                binding.primaryButton.isVisible = item.canBlock
                binding.primaryButton.setText(
                    if (item.gender == GenderEnum.MALE) {
                        R.string.block_him
                    } else {
                        R.string.block_her
                    }
                )

                binding.primaryButton.setOnClickListener {
                    actions.handleAction(ClearChat)
                }

                if (item.callType == CallType.Voice) {
                    binding.titleText.setDrawableStart(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_audio_call_online_v2
                        )
                    )
                } else {
                    // Null clears the voice icon that a recycled view may still carry.
                    binding.titleText.setDrawableStart(null)
                }
                binding.subtitleText.text = item.duration.setHmForDuration()

                // Only the divider follows enableVideoCalling here; bind never sets the secondary
                // button's visibility or text, so they keep what the layout gives them.
                binding.divider.isVisible = item.enableVideoCalling
                binding.captionText.text =
                    context.getString(R.string.to_start_a_call)
                binding.secondaryButton.setOnClickListener {
                    // Tracking is called before the payment-screen action is dispatched.
                    meetTrackerVOIP.trackUpgradeClick(item.callType)
                    actions.handleAction(LaunchPaymentScreen("chat_zalvara_meet"))
                }
            }
        }
    }
}

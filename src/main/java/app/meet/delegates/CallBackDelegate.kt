/*
 * Renders the ended-call row for a PremiumProfileCallWithPremiumMemberEndedState the same way
 * CallAgainDelegate does, but on the ChatPremiumMeetCallBinding layout with primary and secondary
 * buttons. The primary button is shown when canBlock holds and sends ClearChat. The secondary
 * button is labelled call_back, sends StartAudioVideoCall with the item's call type, and is shown
 * only when enableVideoCalling holds. CallBackBindingFactory and CallBackParentInflater create the
 * row view before bind fills it.
 */
package app.meet.delegates

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.connect.state.ChatListActionHandler
import app.connect.state.ClearChat
import app.connect.state.StartAudioVideoCall
import app.chat.list.PremiumProfileCallWithPremiumMemberEndedState
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.extensions.setDrawableStart
import com.zalvara.android.utils.extensions.setWrappedItalicText
import app.databinding.ChatPremiumMeetCallBinding
import app.matches.listing.ListItem

/**
 * Builds the row delegate for PremiumProfileCallWithPremiumMemberEndedState items. Every button tap goes to the
 * given action handler.
 */
object CallBackDelegate {
    @JvmStatic
    fun create(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> {
        // The on check accepts only PremiumProfileCallWithPremiumMemberEndedState, so PremiumProfileCallEndedState
        // rows are never bound here.
        return adapterDelegateViewBinding<PremiumProfileCallWithPremiumMemberEndedState, ListItem, ChatPremiumMeetCallBinding>(
            viewBinding = CallBackBindingFactory,
            on = { item, _, _ -> item is PremiumProfileCallWithPremiumMemberEndedState },
            layoutInflater = CallBackParentInflater
        ) {
            // Re-runs for each bind of a recycled holder, so every view state is reset rather than
            // left from the previous item.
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
                    // Passing null removes the voice icon that a recycled view may still show.
                    binding.titleText.setDrawableStart(null)
                }
                binding.secondaryButton.setText(R.string.call_back)
                binding.secondaryButton.setOnClickListener {
                    actions.handleAction(StartAudioVideoCall(item.callType))
                }
                binding.subtitleText.text = item.duration.setHmForDuration()
                // When enableVideoCalling is false, both the call-back button and the divider are
                // hidden, while the primary button still follows canBlock.
                binding.secondaryButton.isVisible = item.enableVideoCalling
                binding.divider.isVisible = item.enableVideoCalling
            }
        }
    }
}

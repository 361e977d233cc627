/*
 * Builds the list delegate that draws PremiumMemberCallEndedState rows in the chat list.
 * CallAgainBindingFactory and CallAgainParentInflater create the row view, and the bind block then
 * fills it. Bind copies the item's message, call duration and call type into the row. It wires two
 * buttons to the shared ChatListActionHandler: the block-labelled button sends ClearChat, and the
 * call-again button sends StartAudioVideoCall with the item's call type.
 */
package app.meet.delegates

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.connect.state.ChatListActionHandler
import app.connect.state.ClearChat
import app.connect.state.StartAudioVideoCall
import app.chat.list.PremiumMemberCallEndedState
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.extensions.setDrawableStart
import com.zalvara.android.utils.extensions.setWrappedItalicText
import app.databinding.MeetCallItemBinding
import app.matches.listing.ListItem

object CallAgainDelegate {
    @JvmStatic
    fun create(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> {
        return adapterDelegateViewBinding<PremiumMemberCallEndedState, ListItem, MeetCallItemBinding>(
            viewBinding = CallAgainBindingFactory,
            on = { item, _, _ -> item is PremiumMemberCallEndedState },
            layoutInflater = CallAgainParentInflater
        ) {
            // Runs on every bind of a possibly recycled view, so each view property is set on all
            // paths instead of being left from the previous item.
            bind {
                binding.titleText.setWrappedItalicText(item.message)
                binding.callButton.isVisible = item.canBlock
                binding.callButton.setText(
                    if (item.gender == GenderEnum.MALE) {
                        R.string.block_him
                    } else {
                        R.string.block_her
                    }
                )

                binding.callButton.setOnClickListener {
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
                    // Clears an icon left on a recycled view by an earlier voice-call item.
                    binding.titleText.setDrawableStart(null)
                }
                binding.actionButton.setText(R.string.call_again)
                binding.actionButton.setOnClickListener {
                    actions.handleAction(StartAudioVideoCall(item.callType))
                }

                binding.subtitleText.text = item.duration.setHmForDuration()
                // When enableVideoCalling is false, both the call-again button and the divider are
                // hidden, while the block button follows canBlock alone.
                binding.actionButton.isVisible = item.enableVideoCalling
                binding.divider.isVisible = item.enableVideoCalling
            }
        }
    }
}

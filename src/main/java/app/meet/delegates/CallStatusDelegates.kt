/*
 * Binds chat-list rows for CallMissedByPremiumProfileState items to a MeetCallItemBinding layout,
 * inflated by CallStatusBindingFactory with an inflater from CallStatusInflater. Each bind fills
 * the title, call time and two buttons from the item; callButton acts as the block button and
 * actionButton as call again. Taps go to CallStatusBinder, which dispatches ClearChat, or a
 * StartAudioVideoCall for the item's callType, to ChatListActionHandler.
 */
package app.meet.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.chat.list.CallMissedByPremiumProfileState
import app.connect.state.ChatListActionHandler
import app.connect.state.ClearChat
import app.connect.state.StartAudioVideoCall
import app.databinding.MeetCallItemBinding
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.extensions.setDrawableStart
import com.zalvara.android.utils.extensions.setWrappedItalicText
import java.util.TimeZone

object CallStatusDelegates {
    fun delegate(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> {
        // The type check lets this delegate take only CallMissedByPremiumProfileState items; other
        // ListItem types pass to other delegates.
        return adapterDelegateViewBinding<CallMissedByPremiumProfileState, ListItem, MeetCallItemBinding>(
            CallStatusBindingFactory,
            { item, _, _ -> item is CallMissedByPremiumProfileState },
            block = holder@{
                bind { items ->
                    binding.apply {
                        titleText.setWrappedItalicText(item.message)
                        callButton.isVisible = item.canBlock
                        // Only GenderEnum.MALE shows block_him; any other gender value shows
                        // block_her. The button's visibility follows canBlock.
                        callButton.setText(if (item.gender == GenderEnum.MALE) R.string.block_him else R.string.block_her)
                        callButton.setOnClickListener {
                            CallStatusBinder.onBlockClick(
                                actions,
                                it
                            )
                        }

                        actionButton.setOnClickListener {
                            CallStatusBinder.onStartMeetClick(
                                actions, this@holder,
                                it
                            )
                        }

                        // Only voice calls get the audio icon. Other types get none, so a reused
                        // row drops the icon of the call it showed before.
                        if (item.callType == CallType.Voice)
                            titleText.setDrawableStart(
                                ContextCompat.getDrawable(
                                    root.context,
                                    R.drawable.ic_audio_call_online_v2
                                )
                            )
                        else
                            titleText.setDrawableStart(null)
                        // The time is formatted in the device's default zone with the 12-hour
                        // pattern hh:mm a, so 14:05 local reads 02:05 PM inside at_time.
                        subtitleText.text = context.getString(
                            R.string.at_time,
                            DateUtil.convertTSToYYDDFormat(item.time, TimeZone.getDefault().id, "hh:mm a")
                        )

                        // The label is the same for every item; only the button's visibility
                        // varies.
                        actionButton.text = context.getString(R.string.call_again)

                        // The divider is shown and hidden with actionButton, so no separator is
                        // left without the button.
                        actionButton.isVisible = item.enableVideoCalling
                        divider.isVisible = item.enableVideoCalling

                    }
                }
            },
            layoutInflater = CallStatusInflater
        )
    }

    /**
     * Creates the inflater from the parent's context, so the row takes the parent's theme.
     */
    private object CallStatusInflater : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater {
            return LayoutInflater.from(parent.context)
        }
    }
    /**
     * Inflates with attachToParent false, since RecyclerView adds the row to the parent itself.
     */
    private object CallStatusBindingFactory :
        (LayoutInflater, ViewGroup) -> MeetCallItemBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): MeetCallItemBinding = MeetCallItemBinding
            .inflate(layoutInflater, parent, false)
    }

    private object CallStatusBinder {
        fun onBlockClick(actions: ChatListActionHandler, view: View) {
            actions.handleAction(ClearChat)
        }

        fun onStartMeetClick(
            actions: ChatListActionHandler,
            binder: AdapterDelegateViewBindingViewHolder<CallMissedByPremiumProfileState, MeetCallItemBinding>,
            view: View
        ) {
            // binder.item is read at tap time, so the call uses the callType of the item the
            // holder shows then.
            actions.handleAction(StartAudioVideoCall(binder.item.callType))
        }
    }
}

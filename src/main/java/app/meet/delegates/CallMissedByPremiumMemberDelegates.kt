/*
 * Binds chat-list rows for CallMissedByPremiumMemberState items to a
 * ChatPremiumMemberMissedMeetCallBinding layout and turns taps into ChatListActionHandler actions.
 * delegate builds the adapter delegate: its type check picks only that state, and each bind fills
 * the title, time, block button and secondary button from the item. Click listeners forward to
 * MissedMeetBinder, which reads the holder's current item and dispatches ClearChat,
 * RequestPermissions or StartAudioVideoCall. The secondary button's label and action depend on
 * permissionsGranted, so it offers either a permission change or a call back.
 */
package app.meet.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.chat.list.CallMissedByPremiumMemberState
import app.connect.state.ChatListActionHandler
import app.connect.state.RequestPermissions
import app.connect.state.ClearChat
import app.connect.state.StartAudioVideoCall
import app.databinding.ChatPremiumMemberMissedMeetCallBinding
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.extensions.getDrawableStart
import com.zalvara.android.utils.extensions.setDrawableStart
import com.zalvara.android.utils.extensions.setWrappedItalicText
import java.util.TimeZone

object CallMissedByPremiumMemberDelegates {
    fun delegate(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> {
        // The first lambda inflates the row unattached, since RecyclerView attaches it itself. The
        // second makes this delegate claim only CallMissedByPremiumMemberState items, so other
        // ListItem types fall to other delegates.
        return adapterDelegateViewBinding<CallMissedByPremiumMemberState, ListItem, ChatPremiumMemberMissedMeetCallBinding>(
            { inflater, parent -> ChatPremiumMemberMissedMeetCallBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is CallMissedByPremiumMemberState },
            block = holder@{
                // Runs on every bind, recycled rows included, so each view property is set here on
                // every pass rather than once at creation.
                bind { items ->
                    binding.apply {
                        titleText.setWrappedItalicText(item.message)

                        actionButton.isVisible = item.canBlock
                        // Only GenderEnum.MALE gets block_him; every other gender value shows
                        // block_her.
                        actionButton.setText(if (item.gender == GenderEnum.MALE) R.string.block_him else R.string.block_her)
                        actionButton.setOnClickListener { MissedMeetBinder.onBlockClick(actions, it) }

                        // Only voice calls get the audio icon. Other call types get none, so a
                        // reused row drops the icon of the call it showed before.
                        if (item.callType == CallType.Voice)
                            titleText.setDrawableStart(
                                ContextCompat.getDrawable(
                                    root.context,
                                    R.drawable.ic_audio_call_online_v2
                                )
                            )
                        else
                            titleText.setDrawableStart(null)
                        // When permissionsGranted is true or false, the when below replaces this
                        // listener, so a tap then goes to the change-permissions or call-back
                        // handler instead.
                        secondaryButton.setOnClickListener {
                            MissedMeetBinder.onStartMeetClick(
                                actions, this@holder,
                                it
                            )
                        }

                        // The pattern hh:mm a gives a 12-hour clock with a marker in the device's
                        // default zone, so a call at 14:05 local shows as 02:05 PM inside the
                        // at_time string.
                        timeText.text = root.resources.getString(
                            R.string.at_time,
                            DateUtil.convertTSToYYDDFormat(item.time, TimeZone.getDefault().id, "hh:mm a")
                        )

                        // The divider follows the secondary button, so the separator disappears
                        // with it.
                        secondaryButton.isVisible = item.enableVideoCalling
                        divider.isVisible = item.enableVideoCalling

                        // mutate gives this row's drawable its own state, so the error tint does
                        // not spread to other views sharing the same icon resource. The safe calls
                        // skip tinting when there is no start drawable. This runs after
                        // setDrawableStart, so it tints the icon set in this bind.
                        titleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.errorColor))
                        titleText.getDrawableStart()?.mutate()
                            ?.setTint(ContextCompat.getColor(itemView.context, R.color.errorColor))

                        // Both branches set subtitle visibility, button label and listener, so a
                        // reused row never keeps the other branch's state.
                        when (item.permissionsGranted) {
                            false -> {
                                subtitleText.isVisible = true
                                secondaryButton.text =
                                    context.getString(R.string.change_permissions)
                                secondaryButton.setOnClickListener {
                                    MissedMeetBinder.onChangePermissionsClick(
                                        actions, this@holder,
                                        it
                                    )
                                }
                            }

                            true -> {
                                subtitleText.isVisible = false
                                secondaryButton.text = context.getString(R.string.call_back)
                                secondaryButton.setOnClickListener {
                                    MissedMeetBinder.onCallBackClick(
                                        actions, this@holder,
                                        it
                                    )
                                }
                            }
                        }

                    }
                }
            },
            layoutInflater = MissedMeetInflater
        )
    }

    /**
     * Takes the inflater from the parent's context, so rows inflate with the parent's theme.
     */
    private object MissedMeetInflater : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater {
            return LayoutInflater.from(parent.context)
        }
    }

    private object MissedMeetBindingFactory :
        (LayoutInflater, ViewGroup) -> ChatPremiumMemberMissedMeetCallBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ChatPremiumMemberMissedMeetCallBinding = ChatPremiumMemberMissedMeetCallBinding
            .inflate(layoutInflater, parent, false)
    }

    /**
     * Each handler that takes the holder reads binder.item at tap time, so it acts on the item the
     * holder shows then.
     */
    private object MissedMeetBinder {
        fun onBlockClick(actions: ChatListActionHandler, view: View) {
            // Dispatches ClearChat, the block of the chat's profile, for a block tap.
            actions.handleAction(ClearChat)
        }

        fun onStartMeetClick(
            actions: ChatListActionHandler,
            binder: AdapterDelegateViewBindingViewHolder<CallMissedByPremiumMemberState, ChatPremiumMemberMissedMeetCallBinding>,
            view: View
        ) {
            actions.handleAction(StartAudioVideoCall(binder.item.callType))
        }

        fun onChangePermissionsClick(
            actions: ChatListActionHandler,
            binder: AdapterDelegateViewBindingViewHolder<CallMissedByPremiumMemberState, ChatPremiumMemberMissedMeetCallBinding>,
            view: View
        ) {
            actions.handleAction(RequestPermissions(binder.item.callType))
        }

        fun onCallBackClick(
            actions: ChatListActionHandler,
            binder: AdapterDelegateViewBindingViewHolder<CallMissedByPremiumMemberState, ChatPremiumMemberMissedMeetCallBinding>,
            view: View
        ) {
            // Dispatches the same action as onStartMeetClick: a call of the item's callType.
            actions.handleAction(StartAudioVideoCall(binder.item.callType))
        }
    }
}

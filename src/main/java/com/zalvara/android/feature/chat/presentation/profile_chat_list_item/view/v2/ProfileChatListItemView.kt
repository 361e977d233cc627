/*
 * Shows one profile row in a chat list and redraws it from each ChatListItemState passed to
 * bindState. Every bind first resets shared widgets in bindVisibility, then fills in the details,
 * unread or message fields, then stores the state and hands call states to CallChatHelper. Taps go
 * to the injected ProfileChatAction, and a long press opens an options dialog. Events reaching
 * onEvent go to the parent listener first, and only then does this view open the private chat
 * itself.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import databinding.ProfileChatItemBinding
import injection.InjectionComponentProvider
import payment.PaymentReferralParams
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.view.BaseFrameLayout
import stateview.StateEventView
import parentaction.ParentActionListener
import report.ReportDialogFactory
import report.ReportListener
import calltype.MessageCallTypeMapper
import callchat.CallChatHelper
import chatlistitem.CallChatState
import chatlistitem.ChatListItemEvent
import chatlistitem.ChatListItemState
import chatlistitem.MessageChatState
import chatlistitem.OpenChatEvent
import chatlistitem.ProfileChatAction
import chatlistitem.ProfileDetailsState
import chatlistitem.StartChatEvent
import chatlistitem.UnreadChatState
import bundles.BundleMapper

class ProfileChatListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<ProfileChatItemBinding>(
    context,
    attrs,
    defStyleAttr
),
    StateEventView<ChatListItemState, ChatListItemEvent> {

    override fun getLayoutId() = R.layout.view_profile_chat_list_item

    /**
     * Injected during init; clicks, dialog choices and report results all call into it.
     */
    lateinit var action: ProfileChatAction

    lateinit var messageTypeToCallType: MessageCallTypeMapper

    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * Read once on first access and then cached; reading it before injection throws, because
     * preferenceHelper is lateinit.
     */
    val isGulfMember by lazy {
        preferenceHelper.isMemberFromGulfCountries
    }

    lateinit var profileId: String

    /**
     * Gets first refusal on every event in onEvent.
     */
    var parentActionListener: ParentActionListener<ChatListItemEvent>? = null

    /**
     * Stays null until the first bindState, and while it is null showReportDialog opens nothing.
     */
    var currentState: ChatListItemState? = null


    init {
        injectDependencies()
        bindClickListeners()
    }

    private fun showReportDialog() {
        if (currentState != null) {
            ReportDialogFactory.create(context, null, reportListener = object : ReportListener {
                override fun onResult(reportMisuse: Boolean) {
                    // True files a misuse report; false blocks the member instead.
                    if (reportMisuse) {
                        action.reportMisuse()
                    } else {
                        action.blockMember()
                    }
                }

            }).show()
        }
    }

    /**
     * Without call permission the list has two entries and the indexes shift, so View Profile is 0
     * rather than 2 and Block member is 1 rather than 3.
     */
    private fun showOptionsDialog() {
        if (action.canCall()) {
            val items = arrayOf(
                "Start Video Call",
                "Start Voice Call",
                "View Profile",
                "Block member"
            )

            val builder = if (ZalvaraUtils.isPhoneVerLolipop())
                AlertDialog.Builder(context, R.style.MyDialog)
            else
                AlertDialog.Builder(context)

            builder.setItems(items) { dialog, which ->
                when (which) {
                    0 -> CallChatHelper.startCall(this, CallType.Video)
                    1 -> CallChatHelper.startCall(this, CallType.Voice)
                    2 -> action.viewProfile()
                    3 -> showReportDialog()
                }
            }
            builder.show()
        } else {
            val items = arrayOf(
                "View Profile",
                "Block member"
            )

            val builder = if (ZalvaraUtils.isPhoneVerLolipop())
                AlertDialog.Builder(context, R.style.MyDialog)
            else
                AlertDialog.Builder(context)

            builder.setItems(items) { dialog, which ->
                when (which) {
                    0 -> action.viewProfile()
                    1 -> showReportDialog()
                }
            }
            builder.show()
        }
    }

    private fun bindClickListeners() {
        // Returning true consumes the long press, so the plain click handler does not also fire.
        binding.root.setOnLongClickListener { showOptionsDialog(); true }
        binding.root.setOnClickListener {
            action.onRootClick()
        }
    }

    private fun bindCommonState(state: ChatListItemState) {
        currentState = state

        binding.state = state
        binding.textProfileName.text = state.name

        // Only clears a stale picture when the new state has no URL; this method loads no image.
        if (state.imageUrl.isNullOrBlank())
            clearProfileImage()
    }

    private fun bindMessageState(state: MessageChatState) {
        binding.textChatMsg.visibility = View.VISIBLE
        binding.textChatMsg.text = state.message

        setTimeStamp(state.timestamp)
        // The status icon appears only on outgoing messages; for incoming ones it stays hidden
        // from bindVisibility.
        if (!state.isIncoming) {
            setLastMessageStatus(state.status)
        }

    }

    private fun setLastMessageStatus(messageStatus: MessageStatus) {
        // The when must cover every MessageStatus value, so a new value needs a drawable here
        // before the code builds.
        val image = when (messageStatus) {
            MessageStatus.PENDING -> R.drawable.chat_clock
            MessageStatus.SENT -> R.drawable.ic_message_sent_ic
            MessageStatus.DELIVERED -> R.drawable.ic_message_delivered_ic
            MessageStatus.READ -> R.drawable.ic_message_read_ic
        }

        binding.imgMsgStatus.visibility = View.VISIBLE
        binding.imgMsgStatus.setImageResource(image)
    }

    private fun setTimeStamp(timestamp: Long) {
        binding.textTimeChat.visibility = View.VISIBLE
        binding.textTimeChat.text = ZalvaraUtils.getTimeINChatFormate(timestamp)
    }

    private fun bindDetailsState(state: ProfileDetailsState) {
        binding.textTimeChat.text = state.lastSeen
        binding.textTimeChat.visibility = View.VISIBLE
        // A blank city, such as "  ", shows as Not Specified.
        binding.textLocation.text = state.city.let { if (it.isBlank()) "Not Specified" else it }
        binding.textProfession.text = state.occupation
    }

    private fun bindUnreadState(state: UnreadChatState) {
        binding.textChatMsg.visibility = View.VISIBLE
        binding.textChatMsg.text = state.message

        // With a count of 3 the badge reads 3 and the preview turns bold; at 0 or below nothing
        // changes, because bindVisibility already hid the badge and reset the font.
        if (state.unreadCount > 0) {
            binding.textUnreadMsg.visibility = View.VISIBLE
            binding.textUnreadMsg.text = state.unreadCount.toString()
            binding.textChatMsg.setTypeface(null, Typeface.BOLD)
        }
        setTimeStamp(state.timestamp)
    }


    private fun injectDependencies() {
        InjectionComponentProvider.provide().inject(this)
    }

    fun setProfile(id: String) {
        profileId = id
    }

    override fun bindState(state: ChatListItemState) {
        bindVisibility(state)

        when (state) {
            is ProfileDetailsState -> bindDetailsState(state)
            is UnreadChatState -> bindUnreadState(state)
            is MessageChatState -> bindMessageState(state)
        }
        bindCommonState(state)

        // This check runs apart from the when above, so a call state has its row fields bound
        // before CallChatHelper handles it.
        if (state is CallChatState) {
            CallChatHelper.handleCallState(this, state)
        }

    }

    private fun bindVisibility(state: ChatListItemState) {
        // Clears what an earlier unread bind may have left: the badge, the bold font and the end
        // margin. An UnreadChatState with unreadCount 0 is reset like any other state.
        if (state !is UnreadChatState || state.unreadCount <= 0) {
            binding.textUnreadMsg.visibility = View.GONE
            binding.textChatMsg.setTypeface(null, Typeface.NORMAL)
            (binding.textChatMsg.layoutParams as LinearLayout.LayoutParams).let {
                it.marginEnd = 0
                binding.textChatMsg.layoutParams = it
            }
        }

        // Only detail rows hide chatOnlyView; other rows restore the star and hide the age, but do
        // not show chatOnlyView again.
        if (state is ProfileDetailsState) {
            binding.viewStarImegae.visibility = View.GONE
            binding.viewProfileAge.visibility = View.VISIBLE
            binding.chatOnlyView.visibility = View.GONE
        } else {
            binding.viewStarImegae.visibility = View.VISIBLE
            binding.viewProfileAge.visibility = View.GONE
        }

        binding.imgMsgStatus.visibility = View.GONE

    }

    override fun onEvent(event: ChatListItemEvent) {
        if (parentActionListener != null) {
            // Only an explicit true from the parent stops local handling; false or a missing
            // listener falls through.
            if (parentActionListener?.onActionStateReceived(event) == true) {
                // Parent handled the event
                return
            }
        }

        // Open and start events both open the same chat screen; other event types are ignored.
        when (event) {
            is OpenChatEvent -> openChat(event.params)
            is StartChatEvent -> openChat(event.params)
        }
    }

    private fun openChat(data: Map<String, Any>) {
        val intent = Intent(
            context,
            PrivateChatActivity::class.java
        )
        // The event map becomes the intent extras, plus a payment referral model tagged "chatnow"
        // under the payment_referral key.
        val bundle = BundleMapper.toBundle(data)
        bundle.putParcelable(
            "payment_referral",
            PaymentUtils.getPaymentReferralModel(
                PaymentReferralParams(),
                "chatnow"
            )
        )
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun clearProfileImage() {
        // Cancels any pending Glide load for the image before blanking it; errors are printed, not
        // thrown, so binding goes on.
        try{
            Glide.with(context).clear(binding.imageProfile)
            binding.imageProfile.setImageDrawable(null)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}

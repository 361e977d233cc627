package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.chat.message.ChatWindowCallback
import app.chat.message.MemberMessage
import app.chat.message.MemberMessageState
import app.chat.message.ProfileMessageState
import app.chat.message.ProfileInfo
import app.chat.message.ProfileInfoState
import app.chat.message.ScreenState
import app.chat.message.ShowChatScreenState
import app.chat.message.ShowChatScreenUnreadMessageState
import app.profile.state.ActionStateReceiver
import com.evvitix.helpers.view.StateEventView
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.toBundle
import di.factories.TrackingParams

/**
 * A recent chat's row (ChatProfileDelegates' chatProfileListItemView): shows what its ProfileChatListItemViewModel
 * renders (the profile's name, the last message once there is one, the call the profile takes) and hands a tap on
 * the row or its call to that view model. Its
 * events go to the list's page first; a chat that the page leaves to the row opens here.
 */
class ChatProfileListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), StateEventView<ProfileInfo, ScreenState> {

    private val nameText: TextView
    private val messageText: TextView
    private val callButton: TextView
    private var parentActionListener: ActionStateReceiver<ScreenState>? = null
    private var prinoVan = TrackingParams()
    private lateinit var action: ChatWindowCallback
    var profileId: String? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chat_profile_list_item, this, true)
        nameText = findViewById(R.id.textProfileName)
        messageText = findViewById(R.id.textChatMsg)
        callButton = findViewById(R.id.buttonCall)
        setOnClickListener { action.onChatWindowClick() }
    }

    fun setParentActionListener(listener: ActionStateReceiver<ScreenState>) {
        parentActionListener = listener
    }

    fun setMPrinoVan(prinoVan: TrackingParams) {
        this.prinoVan = prinoVan
    }

    fun setAction(action: ChatWindowCallback) {
        this.action = action
    }

    fun setProfile(id: String) {
        profileId = id
    }

    /** A recycled row shows nothing of its last profile until the new one's state comes. */
    fun clearEvent() {
        nameText.text = null
        messageText.text = null
    }

    override fun render(state: ProfileInfo) {
        nameText.text = state.fullName
        // A profile that takes calls shows its call: voice when it takes voice calls, else video.
        val (showCall, callType) = when (state) {
            is ProfileInfoState -> state.showCallIcon to state.iconType
            is MemberMessageState -> state.showCallIcon to state.iconType
            is ProfileMessageState -> state.showCallIcon to state.iconType
            else -> false to CallType.Video
        }
        callButton.visibility = if (showCall && action.isCallEnabled()) VISIBLE else GONE
        callButton.setText(if (callType == CallType.Voice) R.string.call_voice else R.string.call_video)
        callButton.setOnClickListener { action.onCallTypeSelected(callType) }
        messageText.text = when (state) {
            is MemberMessage -> state.message
            is ProfileInfoState -> state.ageAndCity
            else -> null
        }
    }

    override fun onEvent(event: ScreenState) {
        if (parentActionListener?.onActionStateReceived(event) == true) return
        when (event) {
            is ShowChatScreenState -> openChat(event.data)
            is ShowChatScreenUnreadMessageState -> openChat(event.data)
            else -> {}
        }
    }

    private fun openChat(data: Map<String, Any?>) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        intent.putExtras(data.toBundle())
        intent.putExtra("payment_referral", PaymentUtils.getPaymentReferralModel(prinoVan, "chatnow"))
        context.startActivity(intent)
    }
}

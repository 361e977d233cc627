/*
 * Extensions that open a private chat when RecentChatFragment receives a notification or deep link
 * aimed at the chat panel: handleChatDeepLink checks the "data" bundle and hands it to
 * startPrivateChat, which builds the activity intent.
 */
package chat.extensions

import android.content.Intent
import android.os.Bundle
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants

internal fun RecentChatFragment.handleChatDeepLink() {
    val data = arguments?.getBundle("data")
    if (data != null && (data.getBoolean("is_source_notification") || data.getBoolean("is_deep_link"))
        && data.getInt("landing_panel") == AppConstants.PANEL_ITEMS.CHAT.ordinal
    ) {
        startPrivateChat(data)
        // The panel key is removed after launching, so a repeat call with the same bundle no
        // longer matches and the chat opens once.
        data.remove("landing_panel")
    }
}

internal fun RecentChatFragment.startPrivateChat(extraData: Bundle) {
    val i = Intent(context, PrivateChatActivity::class.java)
    i.putExtra("memberlogin", extraData.getString("memberlogin"))
    i.putExtra(
        "source",
        AppConstants.PARENT_SOURCE.CHAT.ordinal
    )
    i.putExtra(
        "ChatStatus",
        extraData.getString("Online")
    )
    i.putExtra("display_name", "")
    i.putExtra(
        "payment_referral",
        PaymentUtils.getPaymentReferralModel(prinoVan, "chatnow")
    )
    startActivity(i)
}

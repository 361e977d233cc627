package chat3

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.data.chat_profile.repository.network.model.ChatProfileListPage

/** Keeps the unread chat counts (profiles with unread chats, and those of them filtered out) the chat pages show. */
class ChatUnreadStore(private val preferenceHelper: IPreferenceHelper) {

    fun updateUnreadCounts(page: ChatProfileListPage?) {
        val unread = page?.profiles.orEmpty().filter { (it.unreadChatCount ?: 0) > 0 }
        preferenceHelper.unreadTotalRecentChatCount = unread.size
        preferenceHelper.unreadFilteredRecentChatCount = unread.count { it.hideMessage == true }
    }
}

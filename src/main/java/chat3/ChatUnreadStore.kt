package chat3

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.data.chat_profile.repository.network.model.ChatProfileListPage
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao

/**
 * Keeps the unread chat counts: the totals the chat pages show (profiles with unread chats, and those of them filtered
 * out), and each chat's own count, which the chat's profile reads (ChatDataDaoModel).
 */
class ChatUnreadStore(private val preferenceHelper: IPreferenceHelper, private val chatDataDao: ChatDataDao) {

    fun updateUnreadCounts(page: ChatProfileListPage?) {
        val unread = page?.profiles.orEmpty().filter { (it.unreadChatCount ?: 0) > 0 }
        preferenceHelper.unreadTotalRecentChatCount = unread.size
        preferenceHelper.unreadFilteredRecentChatCount = unread.count { it.hideMessage == true }
    }

    /** The chat's messages have been read: its unread count is 0 (the read reports' reset). */
    fun resetUnreadCounts(profileId: String) {
        chatDataDao.updateUnreadMessageCount(profileId, 0)
    }
}

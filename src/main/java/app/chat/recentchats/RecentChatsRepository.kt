/*
 * Declares the recent-chat fetches: a first load shaped by an extras map, and a follow-up page
 * load driven by optional paging data.
 */
package app.chat.recentchats

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.repo.profile.data.PagingData

interface RecentChatsRepository {
    fun fetchRecentChats(extras: Map<String, Any>): Resource<ProfileListPage>

    fun fetchRecentChatsPage(pagingData: PagingData?): Resource<ProfileListPage>
}

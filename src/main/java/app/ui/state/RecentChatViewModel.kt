package app.ui.state

import androidx.lifecycle.viewModelScope
import app.chat.recentchats.RecentChatsRepository
import app.matches.listing.ListItem
import app.profile.db.ProfileCache
import app.viewmodel.BaseViewModel
import com.evvitix.helpers.arch.Status
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The chat list page's view model: loads the member's recent chats (the first page with the page's journey
 * params, then page by page), keeps their profiles in the profile cache and shows each chat as its profile's row.
 */
class RecentChatViewModel(
    private val recentChatsRepository: RecentChatsRepository,
    private val dispatchers: AppCoroutineDispatchers,
    private val profileCache: ProfileCache
) : BaseViewModel<UIState, RecentChatState>() {

    private var profileTypes: List<ProfileTypeConstants> = emptyList()
    private var extras: Map<String, Any> = emptyMap()
    private var items: List<ListItem> = emptyList()
    private var nextPage: PagingData? = null
    private var loading = false
    private var loadGeneration = 0

    fun start(profileTypes: List<ProfileTypeConstants>, journeyParams: Map<String, Any>) {
        this.profileTypes = profileTypes
        extras = journeyParams
        fetchInitialPage()
    }

    fun fetchInitialPage() = load(null)

    /** Loads the next page, if the last one named one and none is loading. */
    fun loadMore() {
        nextPage?.let { if (!loading) load(it) }
    }

    /** An opened chat is no longer unread: the unread list drops its row. */
    fun removeFromUnreadChats(profileId: String) {
        if (ProfileTypeConstants.unread_recent_chat in profileTypes) {
            items = items - ProfileId(profileId)
            setState(UIState(items))
        }
    }

    private fun load(page: PagingData?) {
        val generation = ++loadGeneration
        loading = true
        setState(UIState(items, isLoading = true))
        viewModelScope.launch {
            val resource = withContext(dispatchers.networkIO) {
                (if (page == null) recentChatsRepository.fetchRecentChats(extras)
                else recentChatsRepository.fetchRecentChatsPage(page))
                    // Each row reads its chat's profile from the profile cache.
                    .also { result -> result.data?.profiles?.let { profileCache.saveProfiles(it) } }
            }
            if (generation != loadGeneration) return@launch
            if (resource.status == Status.SUCCESS) {
                val rows = resource.data?.profiles.orEmpty().map { ProfileId(it.account.memberlogin) }
                items = (if (page == null) emptyList() else items) + rows
                val paginator = resource.data?.paginator
                nextPage = if (rows.isNotEmpty() && !paginator?.key.isNullOrEmpty()) {
                    PagingData(paginator!!.key, paginator.page + 1)
                } else null
            } else {
                setEvent(MessageState(resource.message.orEmpty()))
            }
            loading = false
            setState(UIState(items))
        }
    }
}

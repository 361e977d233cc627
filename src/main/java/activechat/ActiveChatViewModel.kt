package activechat

import app.profile.state2.ProfileDataSource
import app.viewmodel.BaseViewModel
import com.evvitix.helpers.arch.Status
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * The chat tab's Active page (ActiveChatFragment): the member's two buddy lists, the matches and the accepted
 * members (the lists whose count ChatScreenContainerFragment shows on the tab), paged through the profile store.
 * The meets page (RevampMeetsViewModel) pages its two lists the same way.
 */
open class ActiveChatViewModel @JvmOverloads constructor(
    private val profiles: ProfileDataSource,
    private val types: List<ProfileTypeConstants> = listOf(ProfileTypeConstants.buddylist_my_matches, ProfileTypeConstants.buddylist_accepted)
) : BaseViewModel<ActiveChatState, ActiveChatEvent>() {
    private val lists = LinkedHashMap(types.associateWith { ProfileListState(isLoading = true) })

    init {
        types.forEach { type ->
            state.addSource(profiles.observeProfileList(type)) { resource ->
                lists[type] = ProfileListState(resource.data?.data.orEmpty(), resource.status == Status.LOADING)
                if (resource.status == Status.ERROR || resource.status == Status.UNSUCCESSFUL) setEvent(ShowMessage(resource.message.orEmpty()))
                setState(ActiveChatState(LinkedHashMap(lists)))
            }
        }
        refresh()
    }

    fun refresh() = types.forEach { profiles.fetchProfilesByType(it, emptyMap()) }

    fun loadMore() = types.forEach { if (lists[it]?.isLoading == false) profiles.loadNextPage(it) }
}

/*
 * Drives the chat carousel of matches. start sets the pagination threshold, requests a fresh
 * search and attaches the repository's profile LiveData to state. Each emission updates
 * pagination, keeps the raw profiles for lookup, maps them to carousel rows and posts a UIState
 * with the blue tick flag. Errors also post a Message event. openChat routes either to the legacy
 * chat screen or to blue tick verification.
 */
package app.chat.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.chat.events.ChatEventMapper
import app.chat.events.ProfileEventRequest
import app.profile.state2.PaginationState
import app.profile.state2.ProfileDataSource
import app.viewmodel.BaseViewModel
import chat.freechat.FreeChatPolicy
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.usecase.allow_chat.FreeChatPendingActionType
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.evvitix.helpers.arch.Status
import javax.inject.Provider
import kotlinx.coroutines.launch

class CarouselViewModel(
    private val profileDetailRepo: ProfileDataSource,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val paginationChecker: PaginationState,
    private val openLegacyPrivateChatNavigationData: ChatEventMapper,
    private val prefs: IPreferenceHelper,
    private val chatInboxBlueTickVerifyExperiment: Provider<ExperimentBucket>,
    private val freeChatUseCase: FreeChatPolicy,
) : BaseViewModel<UIState, ChatScreenState>() {

    // Only bucket B gets a blue tick state; null means it is not shown.
    private fun resolveBlueTick(): Boolean? {
        if (chatInboxBlueTickVerifyExperiment.get() != ExperimentBucket.B) return null
        // Both verified kinds give true, NoneDetails gives null, and any other details type gives
        // false.
        return when (prefs.getBlueTickVerificationDetails()) {
            is BlueTickVerificationDetails.NoneDetails -> null
            is BlueTickVerificationDetails.FreeAndVerifiedDetails -> true
            is BlueTickVerificationDetails.PaidAndVerifiedDetails -> true
            else -> false
        }
    }

    /**
     * Raw profiles from the latest emission, so a carousel id can be turned back into a full
     * Profile; null before the first emission.
     */
    var profiles: List<Profile>? = null

    /**
     * Every search, fetch and observed list uses this one type, and its name goes into chat
     * events.
     */
    private val profileType = ProfileTypeConstants.buddylist_my_matches

    private val tag = "RMatchesCarouselVM"

    fun openChat(profileId: String) {
        // Any pending free chat action other than NONE shows verification instead of opening chat.
        if (freeChatUseCase.pendingActionType == FreeChatPendingActionType.NONE) {
            openLegacyChat(profileId)
        } else {
            event.postValue(ShowBlueTickVerificationScreen)
        }
    }

    fun openLegacyChat(profileId: String) {
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            // An unknown id, or no profiles yet, ends the coroutine without posting any event.
            val profile = profiles?.find { it.account.memberlogin == profileId } ?: return@launch

            val resultData = openLegacyPrivateChatNavigationData.map(
                ProfileEventRequest(profile.toProfileCard(), "RecentChatsFragment", profileType.name)
            ).toMap()

            event.postValue(ShowChatScreenState(resultData))
        }
    }

    fun refreshProfiles() {
        profileDetailRepo.searchProfiles(profileType, null, emptyMap())
    }

    fun loadMore() {
        // Further pages are requested only while the pagination state, updated on each emission,
        // reports more items.
        if (paginationChecker.hasMoreItems()) {
            profileDetailRepo.fetchProfilesByType(profileType, emptyMap())
        }
    }

    fun start() {
        paginationChecker.setThreshold(1)
        refreshProfiles()
        val resource: LiveData<Resource<PaginatedList<Profile>>> = profileDetailRepo.observeProfileListFull(profileType)
        state.apply {
            addSource(resource) { listResource ->
                paginationChecker.updateFromResource(listResource)
                profiles = listResource.data?.data
                // Null resource data or a null list gives an empty row list, so every status still
                // posts a list.
                val results = listResource.data
                    ?.data
                    ?.map(Profile::toCarouselItem)
                    ?: emptyList()

                when (listResource.status) {
                    Status.SUCCESS -> {
                        state.postValue(UIState(profiles = results, hasBlueTick = resolveBlueTick()))
                    }
                    Status.LOADING -> {
                        state.postValue(UIState(profiles = results, isLoading = true, hasBlueTick = resolveBlueTick()))
                    }
                    // Failure keeps any rows the resource still carries and also posts its
                    // message, possibly null, as an event.
                    Status.ERROR, Status.UNSUCCESSFUL -> {
                        state.postValue(UIState(profiles = results, hasBlueTick = resolveBlueTick()))
                        event.postValue(Message(listResource.message))
                    }
                    else -> {}
                }
            }
        }
    }
}

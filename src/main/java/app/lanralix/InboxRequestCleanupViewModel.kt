/*
 * Runs an inbox cleanup screen in an MVI style: each intent passed to add is handled on the io
 * dispatcher and becomes a state change or a one-off effect. Start and Refresh both fetch the
 * accept and decline profile lists in parallel, drop failed or photo-less results, append a promo
 * banner chosen from membership status, then emit either a loaded effect or a fallback effect.
 * selectedState records that a refresh has run, so back press can route to the celebration layer.
 * errorShown limits the error effect to one per load.
 */
package app.lanralix

import app.engagement.ProfileCount
import app.engagement.ProfileListCountRepository
import app.inbox.model.toProfileIcon
import app.lanralix.ProfileListingContract.Effect
import app.lanralix.ProfileListingContract.Intent2
import app.lanralix.ProfileListingContract.State2
import app.member.profile.MemberRepository
import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListResponse
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.enums.InboxRequestCleanupRedirection
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.local.InboxRequestCleanupBannerType
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.local.InboxRequestCleanupContentType
import lanralix.InboxRequestCleanupBannerData
import lanralix.InboxRequestCleanupItemData
import lanralix.InboxRequestCleanupUiObject
import profile.list.ProfileListRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class InboxRequestCleanupViewModel(
    private val inboxRequestCleanupRepository: ProfileListRepository,
    private val coroutineDispatcher: DispatcherProvider,
    private val profileListCountRepo: ProfileListCountRepository,
    private val memberRepository: MemberRepository
) : StateViewModel<State2, Effect, Intent2>(State2.Init, coroutineDispatcher), ProfileListingContract {

    private val profileTypes = listOf(
        ProfileTypeConstants.inbox_full_accept,
        ProfileTypeConstants.inbox_full_decline
    )

    /**
     * Set to true by startCleanup and never reset here, so once Refresh has run, every later back
     * press yields SHOW_CELEBRATION_LAYER.
     */
    private val selectedState: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }

    /**
     * Reset at the start of each loadPromoContent run. emitError uses compareAndSet on it, so if
     * both parallel fetches fail, only the first failure sends ShowError.
     */
    private val errorShown = MutableStateFlow(false)


    override fun add(action: Intent2) {
        // Each intent launches its own coroutine, so loads can overlap, and nothing here cancels
        // an earlier one.
        viewModelScope.launch(coroutineDispatcher.io) {
            when (action) {
                is Intent2.ShowProfileListing -> sendEffect(Effect.NavigateToProfileListing(action.profileType))
                Intent2.Start -> clearInboxRequests()
                Intent2.UpgradeNow -> sendEffect(Effect.NavigateToPaymentPage)
                Intent2.Refresh -> startCleanup()
                Intent2.OnBackPress -> sendEffect(Effect.CloseLayer(onBackPressed()))
            }
        }
    }

    private fun onBackPressed() =
        if (selectedState.value) InboxRequestCleanupRedirection.SHOW_CELEBRATION_LAYER else InboxRequestCleanupRedirection.NONE

    private suspend fun loadProfileTypeBanner(profileType: ProfileTypeConstants): InboxRequestCleanupUiObject? {
        val result = inboxRequestCleanupRepository.makeProfileListApiCall(profileType)
        return if (result is Resource2.Success) {
            mapProfileTypeResult(profileType, result.data)
        } else {
            // On failure the loading flag is cleared and null is returned, so this type is
            // filtered out while the other type can still be shown.
            setState(State2.Loading(false))
            emitError()
            null
        }
    }

    private fun emitError() {
        if (errorShown.compareAndSet(false, true)) sendEffect(Effect.ShowError("Something went wrong, Please try again"))
    }

    private fun startCleanup() {
        selectedState.value = true
        sendEffect(Effect.Updating)
        // Unlike Start, Refresh neither clears the selected profiles nor sets Loading. An empty
        // result closes the layer with the celebration redirection instead of showing an error.
        loadPromoContent { result ->
            emitFilteredResult(
                result,
                Effect.CloseLayer(InboxRequestCleanupRedirection.SHOW_CELEBRATION_LAYER),
                Effect.OnProfilesLoaded(result)
            )
        }
    }

    private suspend fun clearInboxRequests() {
        inboxRequestCleanupRepository.clearSelectedProfiles()
        setState(State2.Loading(true))
        loadPromoContent { result ->
            emitFilteredResult(
                result,
                Effect.ShowError("Something went wrong, Please try again"),
                Effect.OnProfilesLoaded(result)
            )
        }
    }

    private fun loadPromoContent(onResponseReceived: (List<InboxRequestCleanupUiObject>) -> Unit) =
        viewModelScope.launch(coroutineDispatcher.io) {
            errorShown.value = false
            // Both types are fetched concurrently, and awaitAll keeps the profileTypes order, so
            // accept precedes decline. Null entries and entries whose photo list is null or empty
            // are dropped.
            val response = profileTypes.map {
                async { loadProfileTypeBanner(it) }
            }.awaitAll()
                .filterNotNull()
                .filter { !it.uiObject?.profilePhotos.isNullOrEmpty() }
                .toMutableList()

            // The banner is appended after the profile entries, so it is always last and the list
            // is never empty. emitFilteredResult must therefore filter the banner out to detect an
            // empty result.
            val promoBanner = fetchPremiumBanner()
            response.add(
                InboxRequestCleanupUiObject(
                    bannerObject = promoBanner,
                    contentType = InboxRequestCleanupContentType.PROMO_BANNER
                )
            )
            onResponseReceived(response)
        }

    private suspend fun fetchPremiumBanner(): InboxRequestCleanupBannerData {
        // Non-premium members, and premium members due for renewal, get the upgrade banner with
        // the renew flag. For example, premium and renewing gives UPGRADE_BANNER with true. Only
        // premium members who are not renewing get the benefit banner.
        if (!memberRepository.isMemberPremium() || memberRepository.isRenewMembership()) {
            return InboxRequestCleanupBannerData(
                InboxRequestCleanupBannerType.UPGRADE_BANNER,
                memberRepository.isRenewMembership()
            )
        }
        return InboxRequestCleanupBannerData(
            InboxRequestCleanupBannerType.PREMIUM_BENEFIT_BANNER
        )
    }

    private fun mapProfileTypeResult(
        profileType: ProfileTypeConstants,
        result: ProfileListResponse?
    ): InboxRequestCleanupUiObject? {
        // The count is stored even when the result is null, as 0, before deciding whether to build
        // an entry.
        profileListCountRepo.setCount(
            profileType, ProfileCount(result?.pagination?.totalCount ?: 0)
        )
        // Takes at most three icons, while total is the server count: 12 profiles give 3 icons and
        // a total of 12.
        val profileIcons = result?.profiles?.take(3)?.map { it.toProfileIcon() }
        val total = result?.pagination?.totalCount

        // Returns null when the response or its profile list is null. An empty list still yields
        // an object, and loadPromoContent's photo filter then decides whether it stays.
        return result?.profiles?.let {
            InboxRequestCleanupUiObject(
                uiObject = InboxRequestCleanupItemData(
                    profileIcons,
                    total,
                    profileType = profileType
                ),
                contentType = profileType.toContentType()
            )
        }
    }

    private fun ProfileTypeConstants.toContentType() = when (this) {
        ProfileTypeConstants.inbox_full_accept -> InboxRequestCleanupContentType.VIEW_AND_ACCEPT
        ProfileTypeConstants.inbox_full_decline -> InboxRequestCleanupContentType.VIEW_AND_DECLINE
        else -> InboxRequestCleanupContentType.NONE
    }

    private fun emitFilteredResult(
        result: List<InboxRequestCleanupUiObject>,
        onEmptyEvent: Effect,
        onSuccessEvent: Effect
    ) {
        // Entries without a banner are the profile groups; the promo banner is always present
        val res = result.filter { it.bannerObject == null }

        if (res.isEmpty() == true) {
            // A ShowError fallback goes through emitError, so it is suppressed if a fetch failure
            // has already shown the error during this load.
            if (onEmptyEvent is Effect.ShowError) emitError() else sendEffect(onEmptyEvent)
        } else {
            sendEffect(onSuccessEvent)
        }
    }

}

/*
 * Turns recommendation actions and a stream of profile ids into RecommendationState values sent on
 * stateChannel. handleAction starts one coroutine per action in viewModelScope.
 * VerificationSkipped starts observeIds, which collects the id flow and rebuilds
 * mProfileListCache, inserting add-ons when there are any and applying gating. It then emits a
 * loading, empty, loaded or viewed-all state and writes the remaining count to two count stores.
 * The other actions read or replace the same mProfileListCache, so positions passed in and out
 * refer to whichever list was stored last. idsJob keeps at most one id collector running.
 */
package app.recommendation.state

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.addon.DrAddOnListManager
import app.count.ChatSettings
import app.count.CountValue
import app.count.ProfileCountCache
import app.di.bluetick.DigitalIdAddOn
import app.viewmodel.BaseFlowViewModel
import app.matches.listing.ListItem
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaUseCase
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.repo.profile.data.PaginatedList
import com.evvitix.helpers.arch.Status
import gating.SettingsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RenvaNiaViewModel2(
    val useCase: RenvaNiaUseCase,
    val drRepo: DRRepo,
    private var profileListCountRepo: ProfileCountCache,

    val drAddonUsecase: DrAddOnListManager,

    private val countRepository: ChatSettings,
    private val velviRoUseCase: SettingsProvider
) : BaseFlowViewModel<RecommendationState, RecommendationStates>() {




    /**
     * The list currently shown, including any add-on items inserted by insertAddOns. It is
     * reassigned whole by observeIds, VerificationDismissed and the add-on removals, and every
     * position handed to drAddonUsecase is resolved against it.
     */
    private lateinit var mProfileListCache: List<ListItem>

    /**
     * Maps an adapter position back to a data position through drAddonUsecase, using the current
     * list; positionWithAddOn does the opposite mapping.
     */
    fun getPositionWithoutAddOn(position: Int) = drAddonUsecase.toDataPosition(position, mProfileListCache)

    /**
     * Fallback used when the daily_recommendations profile type is disabled: true only when the
     * repository reports at least one not-contacted profile.
     */
    private suspend fun hasNotContactedProfiles(): Boolean =
        drRepo.getNotContactedProfileCount() > 0

    fun handleAction(action: RenvaNiaAction) {


        // Each action gets its own coroutine, so several actions can run interleaved, and all of
        // them read or write mProfileListCache.
        viewModelScope.launch {
            when (action) {

                // Starts or restarts id observation, then asks the repository to refresh.
                VerificationSkipped -> {
                    refreshDr()
                }

                is ViewedPosition -> {

                    //user has viewed some profiles
                    if (action.position == action.count - 1) {
                        //reviewed all the items
                        useCase.updateAllAsReviewed()

                        // Only reached when position equals count - 1. For example, with count 5
                        // only position 4 gets here, and positions 0 to 3 emit nothing. With the
                        // daily_recommendations type enabled, the answer comes from the cached
                        // list; otherwise it comes from the repository's not-contacted count.
                        val hasRecommendations = if (velviRoUseCase.isProfileTypeEnabled(
                                com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.daily_recommendations)) {
                            mProfileListCache.isNotEmpty()
                        } else { hasNotContactedProfiles() }

                        // Emitted only after updateAllAsReviewed has returned.
                        stateChannel.emit(ViewedAllNow(hasRecommendations))

                    }
                    //assuming no need to move cursor if the user scrolls back to older dr items
                }

                // Reloads ids straight from the repository rather than from the observed flow,
                // applies gating from position 0 and emits the list at the start.
                VerificationDismissed -> {
                    //refresh the current list
                    val profileIds = if (velviRoUseCase.isProfileTypeEnabled(
                            com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.daily_recommendations)) {
                        // The id source follows the same profile type flag: a gating-limited id
                        // list when it is enabled, all not-contacted ids otherwise.
                        drRepo.getProfileIdsWithPVGatingLimit().map { ProfileId(it) }
                    } else { drRepo.getAllNotContactedProfiles().map { ProfileId(it) } }

                    mProfileListCache = profileIds
                    mProfileListCache = velviRoUseCase.applyGating(profileIds, 0)
                    // Idle is emitted first, so the loaded list follows an Idle state here just as
                    // it does in observeIds.
                    stateChannel.emit(RenvaNiaIdle)
                    stateChannel.emit(
                        LoadedRecommendations(mProfileListCache, 0)
                    )
                }

                is RemoveDigitalIdVerification -> emitProfilesWithAddOn(
                    action.position,
                    action.drAddOn
                )
                is RemoveEmailIdVerification -> emitProfilesWithAddOn(
                    action.position,
                    action.drAddOn
                )

            }
        }


    }

    /**
     * Removes the given add-on from the current list and re-emits the list at the supplied
     * position. If no list has been stored yet, the call does nothing and emits no state.
     */
    private suspend fun emitProfilesWithAddOn(position: Int, drAddOn: DigitalIdAddOn) {

        if (::mProfileListCache.isInitialized) {
            val profiles = drAddonUsecase.removeAddOn(drAddOn, mProfileListCache)
            mProfileListCache = profiles
            stateChannel.emit(LoadedRecommendations(mProfileListCache, position))
        }
    }

    /**
     * distinctUntilChanged drops a value equal to the previous one, so an unchanged resource does
     * not re-run the collector in observeIds.
     */
    fun getIdsFlow(): Flow<Resource<PaginatedList<String>>> = useCase.getIds().distinctUntilChanged().asFlow()

    /**
     * Collection starts before the refresh is requested, so ids that follow refreshDrForStack
     * reach the new collector.
     */
    private suspend fun refreshDr() {
        observeIds()
        drRepo.refreshDrForStack()
    }

    private var idsJob: Job? = null

    private fun observeIds() {
        // Cancelling the previous job keeps a single collector alive. Otherwise each
        // VerificationSkipped would add another collector that writes the cache and emits states.
        idsJob?.cancel()
        idsJob = getIdsFlow()
            .onEach {

                // A null payload or a null inner list becomes an empty list. Unless the status is
                // LOADING, that leads to a no-recommendation state.
                val profileIds = it.data?.data?.map { ProfileId(it) } ?: listOf()

                mProfileListCache = profileIds

                // While loading, RecommendationNone is emitted whatever data arrived, although the
                // cache has already been overwritten above.
                if (it.status == Status.LOADING) {
                    stateChannel.emit(RecommendationNone)
                } else if (mProfileListCache.isEmpty()) {
                    // Both empty states carry nextRecommendationTime; which one is chosen depends
                    // only on isNoDRViewed.
                    if (useCase.isNoDRViewed()) {
                        stateChannel.emit(
                            NoRecommendationWithSearch(
                                useCase.nextRecommendationTime
                            )
                        )
                    } else {
                        stateChannel.emit(
                            NoRecommendation(
                                useCase.nextRecommendationTime
                            )
                        )
                    }
                } else {
                    if (useCase.canReview()) {
                        //have recommendations and can rewview
                        if (drAddonUsecase.hasAddOns()) {
                            mProfileListCache = drAddonUsecase.insertAddOns(mProfileListCache)
                            // Gating runs on the list that already contains add-ons. The emitted
                            // position is then converted with positionWithAddOn against that final
                            // list.
                            mProfileListCache = velviRoUseCase.applyGating(mProfileListCache,useCase.currentlyViewingPosition)
                            stateChannel.emit(RenvaNiaIdle)
                            stateChannel.emit(
                                LoadedRecommendations(
                                    mProfileListCache,
                                    positionWithAddOn(useCase.currentlyViewingPosition)
                                )
                            )
                        } else {

                            // Without add-ons, the data position is used unchanged as the adapter
                            // position.
                            mProfileListCache = velviRoUseCase.applyGating(mProfileListCache,useCase.currentlyViewingPosition)
                            stateChannel.emit(RenvaNiaIdle)
                            stateChannel.emit(
                                LoadedRecommendations(
                                    mProfileListCache,
                                    useCase.currentlyViewingPosition
                                )
                            )
                        }
                    } else {
                        //have recommendations, but cannot review
                        val hasRecommendations = if (velviRoUseCase.isProfileTypeEnabled(
                                com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.daily_recommendations)) {
                            // The cache is non-empty in this branch, so with the type enabled this
                            // is always true; only the repository fallback can yield false.
                            mProfileListCache.isNotEmpty()
                        } else { hasNotContactedProfiles() }

                        stateChannel.emit(
                            ViewedAll(hasRecommendations)
                        )

                    }

                }
                // Runs after every emission, including the LOADING and empty cases.
                updateCounts(useCase.remainingItemsToBeViewed)

            }
            .launchIn(viewModelScope)
    }

    private fun positionWithAddOn(position: Int) =
        drAddonUsecase.toAdapterPosition(position, mProfileListCache)

    /**
     * Publishes the same remaining count to two stores: ChatSettings under
     * CountType.DailyRecommendations, and ProfileCountCache as CountValue(count, 0).
     */
    private fun updateCounts(count: Int) {
        countRepository.setCount(CountType.DailyRecommendations, count, true)

        profileListCountRepo.setCount(
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.daily_recommendations,
            CountValue(count, 0)
        )

    }


}

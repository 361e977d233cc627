/*
 * Turns a paged stream of profile ids and a tab-count stream into list states for the screen.
 * Start stores the profile type, sets up the pager, then combines both flows and maps each
 * result's state to Loading or UpdateUI. Extra rows are inserted by resolveDisplayableItems.
 * Scroll actions feed positions to the paging checker and may trigger the next page load. Start
 * must come before any scroll action, because the lateinit profile type is read there.
 */
package app.profile.list2

import app.dispatchers.DispatcherProvider
import app.engagement.contracts.EligibilityChecker
import app.matches.listing.ListItem
import app.matches.listing.LoaderItem
import app.mvi.StateViewModel
import app.profile.list.PagingState
import app.profile.list.ProfileListStore
import app.tabcount.ProfileTypeCountSource
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import dynamicposition.DynamicPositionItems
import engagement.tracking.ScrollTrackingView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import profile.gating.ProfileListLimiter
import tracking.events.EventHandler
import tracking.events2.PrinoVan

class ProfileListViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val profilePagerUseCase: ProfileListStore,
    private val checker: PagingState,
    private val itemsAtDynamicPosition: DynamicPositionItems,
    private val profileListTabStatusUseCase: ProfileTypeCountSource,
    private val trackerManager: EventHandler,
    private val iCanProvideUnTrackProfileIds: ScrollTrackingView,
    private val recentVisitorsEnhancementEnabledProvider: EligibilityChecker,
    private val profileGatingUseCase: ProfileListLimiter,
) : StateViewModel<ProfileListState, ProfileListEffect, ProfileListAction>(
    ProfileListState.Loading,
    appCoroutineDispatchers
) {
    /**
     * Set only by Start; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var profileTypeConstants: ProfileTypeConstants
    private var prinoVan: PrinoVan? = null
    /**
     * Holds the last list built by resolveDisplayableItems and is cleared in onCleared.
     */
    private var displayedItems: List<ListItem> = mutableListOf()

    // Inserts the extra items that sit at dynamic positions between the profiles.
    private suspend fun resolveDisplayableItems(onlyProfiles: List<ListItem>): List<ListItem> {
        // A mutable copy is passed to the arrange calls and their return values are ignored, so
        // the result is whatever this list holds after them.
        val items: MutableList<ListItem> = onlyProfiles.toMutableList()
        // Recent visitors get an extra pass that is told whether more pages remain, before the
        // general arrange that runs for every type.
        if (profileTypeConstants == ProfileTypeConstants.recent_visitors) {
            itemsAtDynamicPosition.arrangeWithRecent(
                items,
                profileTypeConstants,
                checker.hasMoreItems()
            )
        }
        itemsAtDynamicPosition.arrange(items, profileTypeConstants)
        displayedItems = items
        return items
    }

    override fun onAction(action: ProfileListAction) {
        when (action) {
            is ProfileListAction.Start -> {
                profileTypeConstants = action.profileType
                prinoVan = action.prinoVan
                // The pager is set up for the type before its id flow is observed.
                profilePagerUseCase.init(profileTypeConstants)
                viewModelScope.launch(dispatchers.io + scope) {
                    // Combine emits once both flows have produced a value, then again on each new
                    // value from either; collectLatest cancels unfinished handling of an older
                    // pair.
                    combine(
                        profilePagerUseCase.observeAllProfileIds(),
                        profileListTabStatusUseCase.getProfileTypeCountFlow(
                            profileTypeConstants,
                            forceRefresh = true,
                        ),
                    ) { result, tabInfo ->
                        Pair(result, tabInfo)
                    }.collectLatest {
                        val (result, tabInfo) = it
                        // The paging checker sees every result before any state is set, so later
                        // scroll checks use the latest result.
                        checker.handleResult(result)
                        // Null data is treated as no ids.
                        val list: List<ProfileId> = (result.data?.items ?: emptyList())
                            .map { ProfileId(it) }
                            .toMutableList()
                        when (result.state) {
                            State.SUCCESS -> {
                                // The list counts as empty only if there are no ids and the total
                                // is exactly 0. For example, no ids with a total of 5 goes to the
                                // else branch, and see-all stays true.
                                if (list.isEmpty() && result.data?.totalItemsAvailable == 0) {
                                    // For eligible recent visitors, the empty list still goes
                                    // through resolveDisplayableItems so that dynamic rows can
                                    // appear, while see-all is hidden.
                                    if (profileTypeConstants == ProfileTypeConstants.recent_visitors
                                        && recentVisitorsEnhancementEnabledProvider.isEligible()
                                    ) {
                                        setState(
                                            ProfileListState.UpdateUI(
                                                resolveDisplayableItems(list),
                                                tabInfo,
                                                false
                                            )
                                        )
                                    } else {
                                        setState(
                                            ProfileListState.UpdateUI(
                                                emptyList(),
                                                tabInfo,
                                                false
                                            )
                                        )
                                    }
                                } else {
                                    setState(
                                        ProfileListState.UpdateUI(
                                            resolveDisplayableItems(list),
                                            tabInfo
                                        )
                                    )
                                }
                            }

                            State.LOADING -> {
                                // If 3 profiles are loaded, the screen shows 4 rows. These rows
                                // skip resolveDisplayableItems, so no dynamic rows are added and
                                // displayedItems is not updated.
                                if (list.isNotEmpty()) {
                                    // Show a loader row after the profiles already available.
                                    val items: List<ListItem> = list.plus(LoaderItem)
                                    setState(
                                        ProfileListState.UpdateUI(
                                            items,
                                            tabInfo
                                        )
                                    )
                                } else {
                                    // Only a load with nothing yet to show gives the full loading
                                    // state.
                                    setState(ProfileListState.Loading)
                                }
                            }

                            State.UNSUCCESSFUL, State.ERROR -> {
                                // On failure, profiles already received are still shown. With
                                // none, an empty list is sent, and see-all keeps its default of
                                // true.
                                if (list.isNotEmpty()) {
                                    setState(
                                        ProfileListState.UpdateUI(
                                            resolveDisplayableItems(list),
                                            tabInfo
                                        )
                                    )
                                } else {
                                    setState(ProfileListState.UpdateUI(emptyList(), tabInfo))
                                }
                            }
                        }
                    }
                }
            }

            is ProfileListAction.ListIsScrolledToPosition -> {
                // The position is stored first, because shouldLoadNextPage is then asked about it.
                checker.setCurrentPosition(action.position)
                if (checker.shouldLoadNextPage()) {
                    // Comparing with false means a page is requested only when gating is reported
                    // as off.
                    if (profileGatingUseCase.isGatingEnabled(profileTypeConstants) == false) {
                        // The checker's loading flag is reset before the load is launched.
                        checker.resetLoading()
                        viewModelScope.launch(dispatchers.io) {
                            // The result is not read here; the screen updates only through the
                            // flow collected for Start.
                            profilePagerUseCase.loadProfilesList()
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the reference to the last displayed rows when the view model is cleared.
        displayedItems = mutableListOf()
    }
}

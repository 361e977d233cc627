/*
 * Runs one profile detail screen. A StartForProfileId action launches a repository fetch, and each
 * Loading, Success or error result becomes a State2 value; a Loading result that carries cached
 * data is drawn as a full page with a trailing loading section. Before the fetch emits, a
 * collector starts on a private channel and turns ProfileAction requests into ProfileActionEvent
 * effects through the options resolver. Label updates from the resolver go out as
 * ProfileOptionActionResult effects for the life of the view model, and tracking actions are
 * merged into a string map for the event handler.
 */
package app.profile.card2

import app.dispatchers.DispatcherProvider
import app.engagement.photorequest.PhotoStatusUseCase
import app.engagement.photorequest.AlneLixTagVisibilityUseCase
import app.engagement.photostatus.ProfileDetailsRepository
import app.engagement.photostatus.ProfileStatusFlags
import app.mvi.StateViewModel
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.profile.card2.ProfileCardViewModel.Action2
import app.profile.card2.ProfileCardViewModel.Event
import app.profile.card2.ProfileCardViewModel.State2
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import profile.option.ProfileOptionsFactory
import tracking.events.EventHandler
import tracking.events2.MetaKey

/**
 * The screen starts in State2.EmptyState and stays there until an action or a fetch result sets
 * another state.
 */
class ProfileDetailItemViewModel constructor(
    appCoroutineDispatchers: DispatcherProvider,
    private val profileDetailRepo: ProfileDetailsRepository,
    private val photoStatusUseCase: PhotoStatusUseCase,
    private val alneLixTagVisibilityUseCase: AlneLixTagVisibilityUseCase,
    private val profileActionsManager: ProfileOptionsResolver,
    private val trackingManager: EventHandler,
    private val profileOptionUseCaseFactory: ProfileOptionsFactory,
    private val profileCardExperimentBackPort: ProfileStatusFlags,
) : StateViewModel<State2, Event, Action2>(
    State2.EmptyState,
    appCoroutineDispatchers
), ProfileCardViewModel {
    private val tag = "ProfileDetailItemViewModel"
    /**
     * A channel built with no capacity argument is a rendezvous channel, so send suspends until
     * the refresh collector takes the action. An action sent before any fetch has started waits in
     * its own coroutine and is not dropped.
     */
    private val actionFlow = Channel<Action2.ProfileAction>()
    /**
     * Holds the one action collector, which is cancelled and replaced each time a profile fetch
     * starts.
     */
    private var refreshJob: Job? = null

    init {
        // Each labelState element is unpacked by first and second and forwarded as is. This
        // collection is tied to viewModelScope, so it does not depend on any profile having been
        // loaded.
        profileActionsManager.labelState.onEach {
            sendEffect(Event.ProfileOptionActionResult(it.first, it.second))
        }.launchIn(viewModelScope)
    }

    /**
     * Chooses between HiddenProfile, Loading and ProfilePageState from one profile snapshot. The
     * Success and cached-Loading branches both call it, so they build their page details the same
     * way.
     */
    private suspend fun renderProfileState(
        profile: Profile2,
        profileId: ProfileId,
        profileTypeConstants: ProfileTypeConstants,
        metaKey: MetaKey,
        isLoadingState: Boolean = false,
    ) {
        val isProfileHidden = profile.account.isHidden
        val isProfileBlocked = profile.relationshipActions.status == RelationshipStatus.PROFILE_BLOCKED
        // Any one of hidden, deleted or blocked gives HiddenProfile. For a hidden profile that is
        // not blocked, isProfileNotBlocked is true, which tells that case apart from a block.
        if (isProfileHidden || profile.account.isProfileDeleted || isProfileBlocked) {
            setState(
                State2.HiddenProfile(
                    profileId = profileId,
                    gender = profile.basic.gender,
                    name = profile.basic.displayName,
                    isProfileDeleted = profile.account.isProfileDeleted,
                    isProfileNotBlocked = !isProfileBlocked
                )
            )
        } else {
            // A profile with no profileFlags counts as not RV gated.
            val isEligibleForRv = profile.profileFlags?.isRvGated() ?: false
            val profileOptionAvailability = profileOptionUseCaseFactory.create(
                profile = profile,
                otherUserCacheFlag = true,
                rvFeatureMatch = profileCardExperimentBackPort.isVisible,
                clientProfileType = profileTypeConstants
            )
            val photoRequestViewState =
                photoStatusUseCase.resolve(
                    photoStatus = profile.photoDetails.photoStatus,
                    rvGated = isEligibleForRv,
                    userId = profile.basic.isProfileHidden,
                    name = profile.basic.displayName,
                    profileId = profile.id
                )
            val showProfileOptionJourney = profileOptionAvailability.isAvailable
            val shouldShowAlneLix = alneLixTagVisibilityUseCase.isAlneLixEnabled
            val alneLixVisibility = alneLixTagVisibilityUseCase.getTagVisibility(
                profile = profile,
                clientProfileType = profileTypeConstants,
                otherUserCacheFlag = true,
            )
            val hidePhoto = profileActionsManager.isPhotoRequestPending(profile)
            val hideCta = profileActionsManager.isProfileUnavailable(profile)
            val premiumFeature = profileActionsManager.isMemberFeatureEnabled
            // The ad banner is removed only for daily recommendations. For example, sections
            // header, adBannerSection, about become header, about, while other profile types keep
            // all three.
            val section =
                if (profileTypeConstants == ProfileTypeConstants.daily_recommendations)
                    profile.sections.filter { it.section != "adBannerSection" }
                else {
                    profile.sections
                }
            // A cached profile is shown at once while fresh data is still coming. A section named
            // loading is added after the real ones, so two sections become three with the
            // placeholder last.
            if (isLoadingState) {
                val loadingSection = Section2(section = "loading", profileId = profileId.id)
                setState(
                    State2.Loading(
                        profileDetails = State2.ProfilePageState.ProfileDetails2(
                            profile = profile,
                            isActionAvailable = showProfileOptionJourney,
                            photoRequestViewState = photoRequestViewState,
                            isAlneLix = shouldShowAlneLix,
                            alneLixVisibility = alneLixVisibility,
                            hidePhoto = hidePhoto,
                            hideCta = hideCta,
                            premiumProfileActionEnabled = premiumFeature
                        ),
                        sections = section + listOf(loadingSection)
                    )
                )
            } else {
                setState(
                    State2.ProfilePageState(
                        profileDetails = State2.ProfilePageState.ProfileDetails2(
                            profile = profile,
                            isActionAvailable = showProfileOptionJourney,
                            photoRequestViewState = photoRequestViewState,
                            isAlneLix = shouldShowAlneLix,
                            alneLixVisibility = alneLixVisibility,
                            hidePhoto = hidePhoto,
                            hideCta = hideCta,
                            premiumProfileActionEnabled = premiumFeature
                        ),
                        sections = section
                    )
                )
            }
        }
    }

    private fun startRefresh(profileTypeConstants: ProfileTypeConstants, metaKey: MetaKey) {
        // Cancelling first keeps a single receiver on the channel. Two collectors from
        // receiveAsFlow would each get only some of the actions.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(dispatchers.io) {
            // collectLatest cancels a buildOption call that is still running when a newer action
            // arrives, so only the latest action's effect is sent.
            actionFlow.receiveAsFlow().collectLatest { action ->
                val effect = profileActionsManager.buildOption(
                    action.profileAction,
                    metaKey,
                    profileTypeConstants,
                    action.profile,
                    true
                )
                // A null result from buildOption sends no event.
                effect?.let { sendEffect(Event.ProfileActionEvent(it)) }
            }
        }
    }

    private fun startProfileFlow(
        scope: CoroutineScope,
        profileId: ProfileId,
        metaKey: MetaKey,
        profileTypeConstants: ProfileTypeConstants,
        locationNearMeData: LocationNearMeData?,
    ): Job {
        // The fetch runs on the io dispatcher as a child of the given scope, so cancelling that
        // scope also stops the collection.
        return scope.launch(dispatchers.io) {
            // short pause before requesting the profile details
            delay(10)
            profileDetailRepo.fetchProfileDetails(profileId.id, locationNearMeData)
                .onStart {
                    // onStart runs when collection begins and before the repository emits. The
                    // action collector is therefore live by the time the first state is rendered.
                    startRefresh(profileTypeConstants, metaKey)
                }.collect {
                    when (it) {
                        is Loading -> {
                            // Loading may carry a cached profile. Without one, the screen shows a
                            // bare Loading state with no details and no sections.
                            val profile = it.data
                            if (profile != null) {
                                renderProfileState(profile, profileId, profileTypeConstants, metaKey, true)
                            } else {
                                setState(
                                    State2.Loading(
                                        profileDetails = null,
                                        sections = null
                                    )
                                )
                            }

                        }

                        is Success -> renderProfileState(it.data, profileId, profileTypeConstants, metaKey)
                        is NetworkError -> setState(State2.ErrorLoadingProfileDetail(it.message))
                        is Unsuccessful -> {
                            // When Unsuccessful has no message, a fixed text is shown so the error
                            // state always has something to display.
                            setState(
                                State2.ErrorLoadingProfileDetail(
                                    errorMessage = it.message
                                        ?: "Couldn't load the full profile refresh to try again!"
                                )
                            )
                        }
                    }
                }
        }
    }

    override fun add(action: Action2) {
        when (action) {
            is Action2.StartForProfileId -> {
                // startProfileFlow gets this coroutine as its scope, so the fetch is a child of
                // this launch and ends with viewModelScope. The Job it returns is not kept.
                viewModelScope.launch {
                    startProfileFlow(
                        scope = this,
                        profileId = action.profileId,
                        metaKey = MetaKey(prinoVan = action.prinoVan),
                        profileTypeConstants = action.profileTypeConstants,
                        locationNearMeData = action.locationNearMeData
                    )
                }
            }

            is Action2.ProfileAction -> viewModelScope.launch {
                // Suspends until the refresh collector receives the action, because the channel
                // has no buffer.
                actionFlow.send(action)
            }

            is Action2.TrackAction -> viewModelScope.launch {
                // Journey entries are added last, so on a key clash the prinoVan value
                // overrides profile_id, event_type or cache.
                val trackingMap = mapOf(
                    "profile_id" to action.profileId,
                    "event_type" to action.event,
                    "cache" to action.cache.toString(),
                ) + action.prinoVan.toMap()
                // The handler is called like a function with the merged map, in which every value
                // is a string.
                trackingManager(trackingMap)
            }

            // Returns the screen to the state it started in. Running fetches and the action
            // collector are not cancelled here.
            Action2.EmptyAction -> {
                setState(State2.EmptyState)
            }
        }
    }
}

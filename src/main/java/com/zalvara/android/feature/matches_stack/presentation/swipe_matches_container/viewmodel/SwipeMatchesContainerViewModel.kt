package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.bluetick2.OnboardingStateStore
import app.chat.labels.ProfilePagingStore
import app.di.members.SearchUseCase
import app.matches.recent.RecentProfileIdStore
import app.onboarding.layer.WelcomeLayerChecker
import app.profile.state2.ProfileDataSource
import app.settings.SettingsProvider
import app.throttle.Throttle
import app.tracking2.TrackerManager
import app.viewmodel.BaseFlowViewModel
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.stack.use_case.IStackBottomSheetUseCase
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.factories.TrackingParams
import galnerio.events.BannerUseCase
import galnerio.events.MatchesEvent
import galnerio.events.ShowCardOverlay
import galnerio.events.SwipeEventTracker
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import matches.prediction.PredictionRequest
import matches.prediction.SwipeActionPredictor
import matches.swipedemo.SwipeDemoController
import matches.swipe.tracking.MatchesSwipeTracker
import rendatix.AlneLixUseCase

/**
 * The matches swipe stack (in no file: written from SwipeMatchesViewModelFactory, which makes it from these nineteen
 * collaborators, and the collectors beside it). Its cards are the profiles of the page's type; a swipe does what
 * SwipeActionPredictor predicts for the card's profile: a connect is sent through the profile's CTA presenter and the
 * card shows the connect overlay, and a received connect is declined through it (DeclineFlowCollector); then the card
 * leaves the stack.
 */
class SwipeMatchesContainerViewModel(
    private val searchUseCase: SearchUseCase,
    throttle: Throttle,
    private val recentProfileIdStore: RecentProfileIdStore,
    private val swipeActionPredictor: SwipeActionPredictor,
    swipeDemoController: SwipeDemoController,
    private val profileDataSource: ProfileDataSource,
    swipeEventTracker: SwipeEventTracker,
    profileOptionUseCase: IProfileOption.UseCase,
    matchesSwipeTracker: MatchesSwipeTracker,
    alneLixUseCase: AlneLixUseCase,
    onboardingStateStore: OnboardingStateStore,
    welcomeLayerChecker: WelcomeLayerChecker,
    profilePagingStore: ProfilePagingStore,
    preferenceHelper: IPreferenceHelper,
    experimentBucket: ExperimentBucket,
    trackerManager: TrackerManager,
    private val bannerUseCase: BannerUseCase,
    settingsProvider: SettingsProvider,
    bottomSheetUseCase: IStackBottomSheetUseCase,
) : BaseFlowViewModel<List<Profile>, MatchesEvent>() {

    private val cards = MutableLiveData<List<Profile>>()

    /** The stack's cards, top card first. */
    fun getCards(): LiveData<List<Profile>> = cards

    fun load(profileType: ProfileTypeConstants) {
        viewModelScope.launch { cards.value = searchUseCase.search(profileType) }
    }

    fun onSwiped(profileId: ProfileId, positive: Boolean) {
        viewModelScope.launch {
            val profile = profileDataSource.fetchProfile(profileId.id)
            if (profile != null) {
                val intention = if (positive) Intention.Positive else Intention.Negative
                when (swipeActionPredictor.predict(PredictionRequest(profile, intention)).response) {
                    Prediction.Connect -> connect(profileId)
                    Prediction.Decline -> decline(profileId)
                    else -> {}
                }
            }
            cards.value = cards.value.orEmpty().filterNot { it.id == profileId.id }
        }
    }

    private suspend fun connect(profileId: ProfileId) {
        recentProfileIdStore.add(profileId)
        presenter(profileId).connect()
        eventChannel.emit(ShowCardOverlay(Overlay.Connect))
    }

    /** A received connect is declined by DeclineFlowCollector, once, when the profile's first CTA state comes. */
    private fun decline(profileId: ProfileId) {
        val presenter = presenter(profileId)
        val collector = DeclineFlowCollector(Ref.BooleanRef(), presenter, this)
        presenter.getCtaState().asFlow().take(1).onEach { collector(it) }.launchIn(viewModelScope)
    }

    // The tracking names, in no file, are the plain ones for this screen.
    private fun presenter(profileId: ProfileId) = bannerUseCase.newInstance().apply {
        updateProfile(profileId.id, MetaKey(TrackingParams(eventSource = "matches", eventLocation = "swipe_stack")))
    }

    /** DeclineFlowCollector's call (in no file): this stack keeps no undo queue, as a swiped card leaves it at once. */
    internal fun bridgeProcessUndo() {}
}

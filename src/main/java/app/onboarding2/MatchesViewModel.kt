/*
 * Drives the matches onboarding screen. Refresh fetches matches profile images, publishes a
 * secondary and a primary card, tracks a view event and emits Dismissed after one second. Finish
 * tracks completion and emits Completed after half a second. Screen state goes out through
 * stateChannel and one-off events through eventChannel, both inherited from the base class. Each
 * action runs in its own coroutine on viewModelScope.
 */
package app.onboarding2

import androidx.lifecycle.viewModelScope
import app.profile.db.ProfileImage
import app.profile.state2.ProfileDataSource
import app.viewmodel.BaseFlowViewModel
import com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking.Events
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import matches.swipe.tracking.MatchesSwipeTracker
import matches.swipe.tracking.SwipeViewTrackingRequest

class MatchesViewModel(
    private val profileDetailRepo: ProfileDataSource,
    private val matchesSwipeViewTracking: MatchesSwipeTracker
) : BaseFlowViewModel<ViewState, OnboardingEvent>() {

    /**
     * Set only by Refresh, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var profileImageList: List<ProfileImage>


    fun onAction(action: OnboardingAction) {
        viewModelScope.launch {
            when (action) {
                OnboardingAction.Refresh -> {
                    loadOnboardingCards()
                }
                OnboardingAction.Finish -> {
                    trackEvent(Events.swipe_matches_onboarding_completed, "")
                    delay(500)
                    eventChannel.emit(Completed)
                }
            }
        }
    }

    private suspend fun fetchProfileImages(): List<ProfileImage> =
        profileDetailRepo.fetchProfileSummaries(ProfileTypeConstants.matches, 2)


    private suspend fun loadOnboardingCards() {
        profileImageList = fetchProfileImages()

        // The secondary card takes image 0 and the primary card takes image 1. If fewer images
        // come back, getOrNull yields null: with one image, the primary card has none.
        stateChannel.emit(
            ViewState.LoadedState(
                listOf(
                    OnboardingCard(
                        OnboardingCardType.Secondary,
                        profileImageList.getOrNull(0)
                    ),
                    OnboardingCard(
                        OnboardingCardType.Primary,
                        profileImageList.getOrNull(1)
                    ),
                )
            )
        )

        trackEvent(Events.swipe_matches_onboarding_viewed, "")
        delay(1000)
        eventChannel.emit(Dismissed)
    }


    /**
     * Both callers pass an empty profile id.
     */
    private fun trackEvent(events: Events, profileId: String){
        matchesSwipeViewTracking.track(SwipeViewTrackingRequest(events, profileId))
    }
}

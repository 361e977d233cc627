/*
 * Turns onboarding data into an ordered list of rows for the onboarding screen and forwards CTA
 * tracking events. handleAction hands the data to buildOnboardingState, which appends rows to
 * onboardingItems and posts them in a UIState. emitVideoCompleted pushes completion flags into a
 * flow that the video row holds.
 */
package app.fenterio.onboarding

import androidx.lifecycle.viewModelScope
import app.eventdetails.onboarding.titles
import app.livetracking.FenteRioTracker
import app.livetracking.FenteRioTrackingData
import app.viewmodel.BaseViewModel
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel.DetailsTips
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.FenteRioTipsFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.matches.listing.ListItem

class FenteRioOnboardingViewModel(
    private val fenteRioTracker: FenteRioTracker
) : BaseViewModel<UIState, OnboardingUtil>(),
EventDetailsListingAdapterStates.CTAClickTracker {

    /**
     * With the default settings there is no replay, so a flag emitted while nothing is collecting
     * is dropped.
     */
    private val videoCompletedEvents = MutableSharedFlow<Boolean>()
    /**
     * Every UIState this view model posts wraps this same list, and each build appends to it.
     */
    private val onboardingItems = ArrayList<ListItem>()
    /**
     * Requires an entry in titles for each short. For three shorts, the items get index 1, 2 and 3
     * and titles 0 to 2, and only the first starts expanded.
     */
    private fun buildOnboardingState(onboardingData: FenteRioOnboardingData) {
        // Video indices shown to the user start at 1, titles are looked up by zero-based position
        val videos = onboardingData.onboardingVideoShorts.mapIndexed { index, it ->
            OnboardingVideoDataItem(
                index = index + 1,
                videoTitle = titles[index],
                thumbnail = it.thumbnail,
                videoURL = it.video,
                horizontalThumbnail = it.thumbnailHorizontal,
                isExpanded = index == 0
            )
        }
        // Rows are appended in a fixed order: videos, past events, tips, placeholder, then the two
        // footers.
        onboardingItems.add(FenteRioOnboardingVideos(videos, videoCompletedEvents.asSharedFlow()))
        onboardingItems.add(EventDetailsListingAdapterStates.FenteRioPastEventsDetails(onboardingData.pastEvents))
        onboardingItems.add(DetailsTips(FenteRioTipsFragment.newInstance()))
        onboardingItems.add(OnboardingPlaceholder)
        onboardingItems.add(onboardingData.firstFooterItem)
        onboardingItems.add(onboardingData.secondFooterItem)
        state.postValue(UIState(onboardingItems))
    }

    fun handleAction(action: OnboardingAction) {
        when(action) {
            is OnboardingAction.AddOnboardingDetail -> buildOnboardingState(action.onboardingDetail)
        }
    }

    /**
     * Launches in viewModelScope so that callers need not suspend, and nothing is emitted once
     * that scope is cancelled.
     */
    fun emitVideoCompleted(isCompleted: Boolean, position: Int) {
        viewModelScope.launch {
            videoCompletedEvents.emit(isCompleted)
        }
    }

    /**
     * Wraps the event name and the optional referrer in one payload for the tracker.
     */
    override fun trackEvent(eventName: String, referrer: FenteRioCTAReferrer?) {
        fenteRioTracker.track(FenteRioTrackingData.FenteRioLorriMex(eventName,referrer))
    }
}

/*
 * Drives a rating prompt: onAction turns UI actions into states posted on one LiveData, along with
 * repository tracking and tracker events, while dismiss either postpones or concludes the prompt.
 * observe must run first, because it sets the lateinit journey params that every tracking call
 * reads, so an earlier onAction or dismiss throws. The Feedback and Satisfied paths both end by
 * marking the prompt concluded.
 */
package com.zalvara.android.feature.app_rating.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.tracking.TrackableEvent
import di.factories.TrackingParams
import app.rating.AppRatingManagerContract
import states.AppRatingState
import states.DismissState
import states.ShowReasonState
import states.ShowSuccessState
import app.tracking2.TrackerManager

class AppRatingViewModel(
    private val repo: AppRatingManagerContract, private val tracker: TrackerManager
) {


    private lateinit var evenJourney: TrackingParams

    /**
     * Created once on first use, so every call to observe returns the same instance.
     */
    private val resultLiveData: MutableLiveData<AppRatingState> by lazy { MutableLiveData<AppRatingState>() }

    private fun submitFeedback(feedback: Map<String, String>) {
        repo.trackEvent("apprating_submit_feedback", evenJourney)
        repo.submitFeedback(feedback)

        logEvent(AppRatingFirebaseEvent.SubmittedFeedback)

        // The success state is posted before markConcluded runs, and postValue delivers it to
        // observers on the main thread later.
        resultLiveData.postValue(ShowSuccessState)
        repo.markConcluded()
    }


    private fun logEvent(
        event: AppRatingFirebaseEvent
    ) {
        val eventParamMap = mapOf(

            "event_type" to TrackableEvent.app_rating.toString(), "action" to event.toString()
        )

        // Map.plus lets a journey param replace event_type or action if it uses the same key.
        tracker.dispatch(eventParamMap.plus(evenJourney.toParamMap()))
    }

    fun dismiss() {
        if (repo.isConcluded().not()) {
            // The last allowed postponement concludes the prompt instead of postponing it again
            if (repo.getPostponeCount() >= (repo.getPostponeAllowed2() - 1)) {
                repo.markConcluded()
                repo.trackEvent("apprating_closed", evenJourney)
            } else {
                repo.postpone()
                repo.trackEvent("apprating_closed", evenJourney)
            }
            // Counters are reset in both branches, and nothing at all happens once the prompt is
            // concluded.
            repo.resetCounters()
        }
    }

    fun onAction(action: AppRatingAction) {
        when (action) {
            AppRatingAction.Shown -> {
                resultLiveData.postValue(ShowReasonState)
                logEvent(AppRatingFirebaseEvent.WelcomeScreen)

            }
            AppRatingAction.NotSatisfied -> {
                repo.trackEvent("apprating_not_yet", evenJourney)
                resultLiveData.postValue(DismissState)
                logEvent(AppRatingFirebaseEvent.NotSatisfiedScreen)

            }
            AppRatingAction.Satisfied -> {
                repo.trackEvent("apprating_rate_now", evenJourney)
                logEvent(AppRatingFirebaseEvent.RateNow)
                resultLiveData.postValue(DismissState)
                repo.markConcluded()
            }
            is AppRatingAction.Feedback -> submitFeedback(action.feedback)
        }
    }


    fun observe(prinoVan: TrackingParams): LiveData<AppRatingState> {
        this.evenJourney = prinoVan
        return resultLiveData
    }

}

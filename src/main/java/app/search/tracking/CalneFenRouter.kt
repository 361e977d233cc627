/*
 * Routes advanced search tracking events to one of two trackers, depending on an experiment
 * bucket. The bucket is read once, on the first event, and kept for the router's lifetime. Events
 * bound for the new tracker are first translated into TrackableEvent values, then sent in a map
 * with a fixed project name.
 */
package app.search.tracking

import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.android.tracking.TrackableEvent
import tracking.events.EventHandler
import javax.inject.Provider

class CalneFenRouter(
    private val exp: Provider<ExperimentBucket>,
    private val oldTracker: AdvanceSearchByCriteriaTracking,
    private val newTracker: EventHandler
) {
    // Bucket B sends events through the new tracker, everything else through the old one
    private val variantB by lazy { exp.get() == ExperimentBucket.B }
    suspend fun trackEvent(event: AdvanceSearchByCriteriaTracking.Events) {
        if (variantB) {
            // The handler receives a two-entry map holding the keyword search project name and the
            // translated event type.
            newTracker.invoke(
                mapOf(
                    "project_name" to ProjectTracking.ProjectNames.keyword_search,
                    "event_type" to event.toTrackableEvent()
                )
            )
        } else {
            // Other buckets pass the event along as is, with no translation.
            oldTracker.track(event)
        }
    }

    /**
     * Maps each Events value one to one onto the TrackableEvent with the same name in lower case.
     * There is no else branch, so a new Events value needs a line here before this compiles.
     */
    private fun AdvanceSearchByCriteriaTracking.Events.toTrackableEvent(): TrackableEvent {
        return when (this) {
            AdvanceSearchByCriteriaTracking.Events.SEARCH_PAGE_SHOWN -> TrackableEvent.search_page_shown
            AdvanceSearchByCriteriaTracking.Events.CHANGE_SEARCH_CRITERIA_FROM_EMPTY_STATE -> TrackableEvent.change_search_criteria_from_empty_state
            AdvanceSearchByCriteriaTracking.Events.GO_TO_MY_MATCHES_FROM_EMPTY_STATE -> TrackableEvent.go_to_my_matches_from_empty_state
            AdvanceSearchByCriteriaTracking.Events.GO_TO_MY_MATCHES_FROM_END_STATE -> TrackableEvent.go_to_my_matches_from_end_state
            AdvanceSearchByCriteriaTracking.Events.MATCHES_BASED_ON_PREFERENCE_HEADER_SHOWN -> TrackableEvent.matches_based_on_preference_header_shown
            AdvanceSearchByCriteriaTracking.Events.NO_MATCHES_FOUND_SHOWN -> TrackableEvent.no_matches_found_shown
            AdvanceSearchByCriteriaTracking.Events.ADVANCE_SEARCH -> TrackableEvent.advance_search
            AdvanceSearchByCriteriaTracking.Events.BASIC_SEARCH -> TrackableEvent.basic_search
            AdvanceSearchByCriteriaTracking.Events.KEYWORD_ADVANCE_SEARCH -> TrackableEvent.keyword_advance_search
            AdvanceSearchByCriteriaTracking.Events.KEYWORD_BASIC_SEARCH -> TrackableEvent.keyword_basic_search
            AdvanceSearchByCriteriaTracking.Events.KEYWORD_PROFILE_ID_SEARCH -> TrackableEvent.keyword_profile_id_search
        }
    }

}

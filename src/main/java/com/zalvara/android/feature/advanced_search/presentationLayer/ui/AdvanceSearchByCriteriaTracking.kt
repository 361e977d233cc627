package com.zalvara.android.feature.advanced_search.presentationLayer.ui

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * The search-by-criteria events (CalneFenRouter's old tracker, set on MatchesRedesignedActivity). In no file: written
 * as the project trackers beside it track, under the keyword_search project that the router's new tracker names, the
 * event being the constant's name.
 */
class AdvanceSearchByCriteriaTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    fun track(event: Events) {
        val payload = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.keyword_search, event.name)
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload)
    }

    enum class Events {
        SEARCH_PAGE_SHOWN,
        CHANGE_SEARCH_CRITERIA_FROM_EMPTY_STATE,
        GO_TO_MY_MATCHES_FROM_EMPTY_STATE,
        GO_TO_MY_MATCHES_FROM_END_STATE,
        MATCHES_BASED_ON_PREFERENCE_HEADER_SHOWN,
        NO_MATCHES_FOUND_SHOWN,
        ADVANCE_SEARCH,
        BASIC_SEARCH,
        KEYWORD_ADVANCE_SEARCH,
        KEYWORD_BASIC_SEARCH,
        KEYWORD_PROFILE_ID_SEARCH
    }
}

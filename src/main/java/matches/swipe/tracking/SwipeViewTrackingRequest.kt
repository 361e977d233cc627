/*
 * Pairs a swipe event with a profile id that defaults to empty; toString labels it RequestDTO.
 */
package matches.swipe.tracking

import com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking.Events

public data class SwipeViewTrackingRequest(val event: Events, val profileId: String = "") {
    override fun toString(): String = "RequestDTO(event=$event, profileId=$profileId)"
}

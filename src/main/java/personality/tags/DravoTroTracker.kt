/*
 * Contract for sending one tracking event, with its source string, in a single call.
 */
package personality.tags

import com.zalvara.kmm.members.personality_tags.domain.personality_tags_tracking.usecase.DravoTroTrackingEvents

interface DravoTroTracker {
  fun track(requestDTO: RequestDTO)
  data class RequestDTO(
    val event: DravoTroTrackingEvents,
    val source: String,
  )
}

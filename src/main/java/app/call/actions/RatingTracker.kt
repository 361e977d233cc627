/*
 * Sends a rating-submit event through the feedback fragment's meetTrackerVOIP, carrying the
 * problems, profile id and rating. Only CallType.Voice gets the voice event name, and any other
 * call type is logged as video.
 */
package app.call.actions

import app.tracking.events.TrackerData
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.MeetFeedbackFragment

interface RatingTracker {
    fun MeetFeedbackFragment.submitRating(callType : CallType,problems: List<String>,profileId : String,rating:Int) {
        val eventName = if(callType == CallType.Voice)"voice_call_rating_submit_click" else "video_call_rating_submit_click"
        meetTrackerVOIP.track(
            TrackerData.CallRatingTrackerData(
            eventName,problems,profileId,rating)
        )
    }
}

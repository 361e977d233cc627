/*
 * Answers from persisted preferences: hasSubmitted is true only when the event id is among
 * reasonSubmittedEventIds.
 */
package app.feedback.reason

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper

class PreferencesReasonSubmissionChecker(
    private val iPersistablePreferencesHelper: IPersistablePreferencesHelper
) : ReasonSubmissionChecker {
    override fun checkSubmitted(requestDTO: EventId) = ResponseDTO(
        hasSubmitted = requestDTO.eventId in iPersistablePreferencesHelper.reasonSubmittedEventIds
    )
}

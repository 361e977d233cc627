/*
 * Contract for reporting one family-details event together with the referrer it came from;
 * implementations decide how it is sent.
 */
package familydetails.tracking

import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer

interface FamilyDetailsTracker {
    fun track(requestDTO: RequestDTO)

    data class RequestDTO(val event: FamilyDetailsEvent, val referrer: FamilyDetailsReferrer)
}

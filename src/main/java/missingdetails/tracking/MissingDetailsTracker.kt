/*
 * Contract for reporting one missing-details event together with its referrer, bundled into a
 * single request object.
 */
package missingdetails.tracking

import com.zalvara.kmm.members.missing_details.domain.usecase.missing_details_tracking.MissingDetailsReferrer

interface MissingDetailsTracker {

    fun track(requestDTO: RequestDTO)

    data class RequestDTO(
        val event: MissingDetailsEvent,
        val referrer: MissingDetailsReferrer
    )
}

/*
 * Handles received-inbox and filtered-out profiles on the profile screen with fixed page values,
 * and adds a one-shot custom key for profiles reached from the inbox interest stack. create sets a
 * pending flag and rewrites the event location before handing off to the base create. The next
 * getCustomKey call returns the key once and clears the flag.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import di.factories.TrackingParams

class ReceivedInboxJourney : BasePrinoVanHandler() {

    override fun getBannerName() = "app_newmatches_profile"

    private val page = "profile"
    private val platform = "mobile_profile"

    private val section = "searchresult"

    override fun getTrackingKey(): String = page
    override fun getTargetPage(): String = platform
    override fun getSourcePage(): String = section

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        return metaData.screenID == SCREEN.PROFILE &&
            (metaData.profileType == ProfileTypeConstants.received_inbox || metaData.profileType == ProfileTypeConstants.received_filtered_out)
    }


    override fun create(existingPrinoVan: TrackingParams, metaData: PrinoVanMetaData): TrackingParams {
        // Profiles opened from the inbox interest stack get their own event location
        val journey = if (isInboxInterest(existingPrinoVan)) {
            interestStackPending = true
            existingPrinoVan.copy(
                eventLocation = "inbox-interest_stack_profile"
            )
        } else {
            existingPrinoVan
        }
        return super.create(journey, metaData)
    }

    private var interestStackPending = false

    private fun isInboxInterest(existingPrinoVan: TrackingParams): Boolean {
        // Only an exact match counts, so a source such as "inbox-interest_stack_profile" does not.
        return existingPrinoVan.eventSource == "inbox-interest_stack"
    }

    override fun getCustomKey(): String? {
        // Reading the key resets the flag, so a second call without a new create returns null.
        if (interestStackPending) {
            interestStackPending = false
            return "inbox-interest_stack_profile"
        }
        return null
    }

}

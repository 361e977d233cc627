/*
 * Classifies contact statuses as filtered and sends filtered-out communication tracking. The
 * payload is built by ProjectTracking and sent through the Snowplow Kafka tracker under the
 * generic project schema.
 */
package filteredout.injection

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import relationship.RelationshipRepository

class ContactFilterTracker(
    private val appPreferenceHelper: IPreferenceHelper,
    private val relationshipRepo: RelationshipRepository,
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking,
) {
    /**
     * The input is lowercased before comparing, so "Member_Filtered" matches. Surrounding spaces,
     * or any other status, give false.
     */
    fun isFilteredContact(contact_status: String): Boolean {
        return ("member_filtered_contacted" == contact_status.lowercase() || "member_filtered" == contact_status.lowercase())
    }

    fun trackFilteredOut(tracking: String, profileId: String) {
        // An empty string sends nothing, but a string of only spaces is still tracked.
        if (tracking.isEmpty()) {
            return
        }

        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.filtered_out_communication,
                tracking,
                profileId = profileId
            ),
        )
    }

    companion object
}

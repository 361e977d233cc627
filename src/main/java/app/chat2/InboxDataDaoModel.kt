/*
 * Describes one stored inbox row for a profile id, holding invitation data, optional message and
 * status texts, a time value and a received-new flag. Its nested Adapter pairs the two
 * non-primitive properties with ColumnAdapters that turn them into String columns and back.
 */
package app.chat2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.squareup.sqldelight.ColumnAdapter

data class InboxDataDaoModel (
    val profileId: String,
    val invitation_data_data: List<String>,
    val invitation_data_message: Footer?,
    val invitation_data_profile_status_message: String?,
    val invitation_details_action_status_time: Int,
    val invitation_details_action_status_text: String?,
    val invitation_details_received_new: Boolean

) {

    override fun toString(): String = """
    |InboxDataDaoModel [
    |  profileId: $profileId
    |  invitation_data_data: $invitation_data_data
    |  invitation_data_message: $invitation_data_message
    |  invitation_data_profile_status_message: $invitation_data_profile_status_message
    |  invitation_details_action_status_time: $invitation_details_action_status_time
    |  invitation_details_action_status_text: $invitation_details_action_status_text
    |  invitation_details_received_new: $invitation_details_received_new
    |]
    """.trimMargin()

    /**
     * Both adapters encode to String, so the list of strings and the Footer are each stored as a
     * single text column and decoded again on read.
     */
    class Adapter(val invitation_data_dataAdapter: ColumnAdapter<List<String>, String>,
                  val invitation_data_messageAdapter: ColumnAdapter<Footer, String>,
    )
}

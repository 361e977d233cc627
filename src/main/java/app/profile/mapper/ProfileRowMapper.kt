/*
 * Converts between the nested InboxData2 model and the flat InboxDataDaoModel row in both
 * directions; toInboxData undoes toRow.
 */
package app.profile.mapper

import app.chat2.InboxDataDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ActionDateInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationData2

/** A profile's invitation state and its InboxDataDaoModel row, column for field. */
object ProfileRowMapper {

    /**
     * Each nested value becomes one named column: data, message and status message from the
     * invitation data, and time, text and new flag from the details.
     */
    fun toRow(inboxData: InboxData2): InboxDataDaoModel {
        val data = inboxData.getInvitationData()
        val details = inboxData.getInvitationDetails()
        return InboxDataDaoModel(
            profileId = inboxData.getProfileId(),
            invitation_data_data = data.data,
            invitation_data_message = data.message,
            invitation_data_profile_status_message = data.profileStatusMessage,
            invitation_details_action_status_time = details.actionStatusTime,
            invitation_details_action_status_text = details.actionStatusText,
            invitation_details_received_new = details.receivedNew,
        )
    }

    /**
     * The constructors take these values by position, so their order must match the parameters of
     * InvitationData2 and ActionDateInfo, or fields of equal type swap silently.
     */
    fun toInboxData(row: InboxDataDaoModel): InboxData2 = InboxData2(
        row.profileId,
        InvitationData2(row.invitation_data_data, row.invitation_data_message, row.invitation_data_profile_status_message),
        ActionDateInfo(row.invitation_details_action_status_time, row.invitation_details_action_status_text, row.invitation_details_received_new),
    )
}

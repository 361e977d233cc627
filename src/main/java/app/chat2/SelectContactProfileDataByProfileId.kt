package app.chat2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Photo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SmsSent

/** A ContactProfileDataDaoModel row with the profile's columns that selectByProfileId joins to it. */
data class SelectContactProfileDataByProfileId(
    val profile_id_: String,
    val convenient_time: String,
    val last_sms_sent: List<SmsSent>?,
    val last_updated_date: Long?,
    val phone: String,
    val email_id: String?,
    val contact_unavailable_reason: String,
    val account_posted_by: String,
    val basic_gender: String,
    val relationship_actions_contact_status: String,
    val basic_display_name: String,
    val photo_details_photos: List<Photo2>,
    val account_membership_tag: String,
)

/*
 * Declares the contact-profile operations: insert a whole row, look one up by profile_id, and
 * replace only the last_sms_sent list, which may be null.
 */
package app.chat2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.SmsSent
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ContactProfileDataQueries : Transacter {
    fun insert(contactProfileDataModel: ContactProfileDataModel)

    fun selectByProfileId(profile_id: String): Query<SelectContactProfileDataByProfileId>

    fun updateLastSmsSent(last_sms_sent: List<SmsSent>?, profile_id: String)
}

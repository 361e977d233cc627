/*
 * Holds one contact-profile row as an immutable value with field-by-field equality, a matching
 * hash and a multi-line text form. The nested adapter carries the ColumnAdapter that turns the
 * SmsSent list into a String column and back; it is one of the adapters that
 * EngagementDatabase.createDatabase takes.
 */
package app.chat2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.SmsSent
import com.squareup.sqldelight.ColumnAdapter

class ContactProfileDataModel(
    val profile_id: String,
    val convenient_time: String,
    val last_sms_sent: List<SmsSent>?,
    val last_updated_date: Long?,
    val phone: String,
    val email_id: String?,
    val contact_unavailable_reason: String
) {
    /**
     * Only last_sms_sent gets an adapter here; the other fields are String or Long.
     */
    class ContactProfileDataModelAdapter(
        val last_sms_sentAdapter: ColumnAdapter<List<SmsSent>, String>
    )

    /**
     * Equal only when all seven fields match; two nulls in a nullable field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ContactProfileDataModel) return false

        if (profile_id != other.profile_id) return false
        if (convenient_time != other.convenient_time) return false
        if (last_sms_sent != other.last_sms_sent) return false
        if (last_updated_date != other.last_updated_date) return false
        if (phone != other.phone) return false
        if (email_id != other.email_id) return false
        if (contact_unavailable_reason != other.contact_unavailable_reason) return false

        return true
    }

    /**
     * Folds the fields in declaration order as 31 * previous + field hash, with 0 for a null
     * field, so equal instances always hash the same.
     */
    override fun hashCode(): Int {
        var _hashCode_ = profile_id.hashCode()
        _hashCode_ = 31 * _hashCode_ + convenient_time.hashCode()
        _hashCode_ = 31 * _hashCode_ + (last_sms_sent?.hashCode() ?: 0)
        _hashCode_ = 31 * _hashCode_ + (last_updated_date?.hashCode() ?: 0)
        _hashCode_ = 31 * _hashCode_ + phone.hashCode()
        _hashCode_ = 31 * _hashCode_ + (email_id?.hashCode() ?: 0)
        _hashCode_ = 31 * _hashCode_ + contact_unavailable_reason.hashCode()
        return _hashCode_
    }

    override fun toString(): String = """
  |ContactProfileDataDaoModel [
  |  profile_id: $profile_id
  |  convenient_time: $convenient_time
  |  last_sms_sent: $last_sms_sent
  |  last_updated_date: $last_updated_date
  |  phone: $phone
  |  email_id: $email_id
  |  contact_unavailable_reason: $contact_unavailable_reason
  |]
  """.trimMargin()
}

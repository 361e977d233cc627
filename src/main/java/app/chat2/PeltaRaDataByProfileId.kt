/*
 * Holds one row of profile data keyed by profile_id: three ContactStatus values, display and
 * membership text, a photo list with its status, hidden and border details, relationship action
 * state and invitation details. It has no adapter and no behaviour beyond value equality, hashing
 * and a readable text form.
 */
package app.chat2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ContactStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Photo2

/**
 * Every property is a val, so an instance never changes after construction. Only
 * other_hidden_reason, other_border_type and invitation_details_action_status_text may be null.
 */
class PeltaRaDataByProfileId(
    val profile_id: String,
    val connect: ContactStatus,
    val photo: ContactStatus,
    val contact: ContactStatus,
    val basic_display_name: String,
    val account_membership_tag: String,
    val photo_details_photos: List<Photo2>,
    val photo_details_status: String,
    val basic_gender: String,
    val account_hidden: Boolean,
    val other_hidden_reason: String?,
    val other_border_type: BorderType?,
    val relationship_actions_contact_status: String,
    val relationship_actions_just_joined: Boolean,
    val invitation_details_action_status_text: String?,
    val invitation_details_action_status_time: Int,
    val invitation_data_data: List<String>
) {
    /**
     * Checks the seventeen fields in declaration order and returns false at the first mismatch.
     * List fields compare element by element, so equality of photo_details_photos depends on
     * Photo2's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PeltaRaDataByProfileId) return false

        if (profile_id != other.profile_id) return false
        // connect, photo and contact are compared as ContactStatus values, so ContactStatus
        // defines what counts as equal for them.
        if (connect != other.connect) return false
        if (photo != other.photo) return false
        if (contact != other.contact) return false
        if (basic_display_name != other.basic_display_name) return false
        if (account_membership_tag != other.account_membership_tag) return false
        if (photo_details_photos != other.photo_details_photos) return false
        if (photo_details_status != other.photo_details_status) return false
        if (basic_gender != other.basic_gender) return false
        if (account_hidden != other.account_hidden) return false
        if (other_hidden_reason != other.other_hidden_reason) return false
        if (other_border_type != other.other_border_type) return false
        if (relationship_actions_contact_status != other.relationship_actions_contact_status) return false
        if (relationship_actions_just_joined != other.relationship_actions_just_joined) return false
        if (invitation_details_action_status_text != other.invitation_details_action_status_text) return false
        // This is an Int compared by value, not as text.
        if (invitation_details_action_status_time != other.invitation_details_action_status_time) return false
        if (invitation_data_data != other.invitation_data_data) return false

        return true
    }

    /**
     * Starts from profile_id's hash and folds each later field as 31 * previous + field hash. For
     * example, if profile_id hashed to 1 and connect to 2, the value after the next line would be
     * 33. Int arithmetic wraps on overflow, which does no harm to a hash.
     */
    override fun hashCode(): Int {
        var _hashCode_ = profile_id.hashCode()
        _hashCode_ = 31 * _hashCode_ + connect.hashCode()
        _hashCode_ = 31 * _hashCode_ + photo.hashCode()
        _hashCode_ = 31 * _hashCode_ + contact.hashCode()
        _hashCode_ = 31 * _hashCode_ + basic_display_name.hashCode()
        _hashCode_ = 31 * _hashCode_ + account_membership_tag.hashCode()
        _hashCode_ = 31 * _hashCode_ + photo_details_photos.hashCode()
        _hashCode_ = 31 * _hashCode_ + photo_details_status.hashCode()
        _hashCode_ = 31 * _hashCode_ + basic_gender.hashCode()
        _hashCode_ = 31 * _hashCode_ + account_hidden.hashCode()
        // The three nullable fields add 0 when null. A null and a value whose hash is 0 therefore
        // add the same amount, but equals still tells them apart.
        _hashCode_ = 31 * _hashCode_ + (other_hidden_reason?.hashCode() ?: 0)
        _hashCode_ = 31 * _hashCode_ + (other_border_type?.hashCode() ?: 0)
        _hashCode_ = 31 * _hashCode_ + relationship_actions_contact_status.hashCode()
        _hashCode_ = 31 * _hashCode_ + relationship_actions_just_joined.hashCode()
        _hashCode_ = 31 * _hashCode_ + (invitation_details_action_status_text?.hashCode() ?: 0)
        _hashCode_ = 31 * _hashCode_ + invitation_details_action_status_time.hashCode()
        _hashCode_ = 31 * _hashCode_ + invitation_data_data.hashCode()
        return _hashCode_
    }

    /**
     * Puts each field on its own line. trimMargin strips everything up to and including each
     * leading bar, so the source indentation does not appear in the output.
     */
    override fun toString(): String = """
  |SelectPeltaRaDataByProfileId [
  |  profile_id: $profile_id
  |  connect: $connect
  |  photo: $photo
  |  contact: $contact
  |  basic_display_name: $basic_display_name
  |  account_membership_tag: $account_membership_tag
  |  photo_details_photos: $photo_details_photos
  |  photo_details_status: $photo_details_status
  |  basic_gender: $basic_gender
  |  account_hidden: $account_hidden
  |  other_hidden_reason: $other_hidden_reason
  |  other_border_type: $other_border_type
  |  relationship_actions_contact_status: $relationship_actions_contact_status
  |  relationship_actions_just_joined: $relationship_actions_just_joined
  |  invitation_details_action_status_text: $invitation_details_action_status_text
  |  invitation_details_action_status_time: $invitation_details_action_status_time
  |  invitation_data_data: $invitation_data_data
  |]
  """.trimMargin()
}

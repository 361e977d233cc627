/*
 * Holds an immutable snapshot of a profile whose phone and email are known, as one subtype of the
 * sealed contact state.
 */
package app.contact.state

import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import va1.SmsDetail

/**
 * Data-class equality compares every field, including the whole latestSms list.
 */
data class ContactAvailableState(
    val profileId: String,
    val accountPostedBy: String,
    val gender:String,
    val membershipType: MembershipTagEnum,
    val lastUpdateDate: String,
    val phone: String,
    val emailId: String,
    val profileName:String,
    val latestSms: List<SmsDetail>,
     val profilePicUrl:String,
) : ContactState()

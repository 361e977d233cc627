/*
 * Carries the same profile fields as the available state, but a reason string takes the place of
 * phone and email.
 */
package app.contact.state

import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import va1.SmsDetail

data class ContactNotAvailableState(
    val profileId: String,
    val profileName:String,
    val membershipType: MembershipTagEnum,
    val gender: String,
    val accountPostedBy: String,
    val lastUpdateDate: String,
    val reason: String,
    val latestSms: List<SmsDetail>,
    val profilePicUrl:String ,
) : ContactState()

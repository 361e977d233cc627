/*
 * Copies fields from a MemberData into a MemberPreferenceEntry, changing the entry in place and
 * returning nothing. Booleans and numbers are stored as their toString text, the expiry date
 * becomes display text, and the entry's picture fields change only when a display picture exists.
 * Fields the mapper does not assign keep their earlier values, so a stale value can outlive a new
 * member.
 */
package member.flow

import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.repo.member.data.MemberData
import media.MediaUtils

object MemberPreferenceMapper {

    fun copyToPreferences(memberData: MemberData, destination: MemberPreferenceEntry) {
        destination.apply {
            memberLogin = memberData.account.memberlogin
            country = memberData.location.country
            displayName = memberData.basic.displayName
            username = memberData.basic.username
            // Stored as the text "true" or "false".
            premiumStatus = memberData.account.isPremium.toString()
            age = memberData.basic.age.toString()
            height = memberData.appearance.height.toString()
            religion = memberData.doctrine.religion
            nearestCity = memberData.location.city
            state = memberData.location.state
            motherTongue = memberData.doctrine.mothertongue
            occupation = memberData.profession.occupation
            education = memberData.education.education
            isCollegeEntered = memberData.education.collegeEntered
            profession = memberData.profession.toOldModel()
            college1 = memberData.education.college1
            educationDetails = memberData.education.toOldModel()
            gender = memberData.basic.gender

            photoGraphStatus = memberData.photoDetails.photoStatus.toString()
            postedBy = memberData.account.postedBy
            income = memberData.profession.income

            // With no display picture, imagePath and both avatars keep whatever values the entry
            // already held.
            memberData.photoDetails.displayPicture?.let { dp ->
                imagePath = dp.smallImage
                // imagePath and avatarSmall both receive the small image URL.
                avatarSmall = dp.smallImage
                avatarMedium = dp.mediumImage
            }

            isHoroscopeAddedStatus = !memberData.astro.available
            memberShipType = memberData.account.membershipDisplayName

            // validTill is treated as seconds and multiplied by 1000 to get milliseconds for
            // formatDate. A zero or negative value clears the date text but leaves
            // membershipExpiryTimeStamp at its earlier value.
            if (memberData.account.validTill > 0) {
                membershipExpiryTimeStamp = memberData.account.validTill
                membershipExpiryDate = MediaUtils.formatDate(memberData.account.validTill * 1000, "dd-MMM-yy")
            } else
                membershipExpiryDate = ""

            // Stored as the text "yes" or "no", not as a boolean.
            phoneVerified = if (memberData.contact.mobileVerified) "yes" else "no"

            accountStatus = memberData.account.status
        }
    }

}

/*
 * Maps UserProfileData's profile and contact parts into the UserDetails form model, writing age as
 * text and flags as "Y"/"N".
 */
package user.details

import com.zaltedor.data.user_form_detail.model.UserDetails

fun UserProfileData.toUserDetails(): UserDetails {
    val name = profileInfo.name
    val city = profileInfo.city
    val age = profileInfo.age.toString()
    val birthTime = if (profileInfo.birthTime == "08:00 AM") "" else profileInfo.birthTime
    // Tested on the raw value, so "08:00 AM" gives birthTime "" yet t "Y".
    val hasBirthTime = if (profileInfo.birthTime.isNotEmpty()) "Y" else "N"
    val mobile = contact.mobile
    val isVerified = if (contact.countryCode == "+91") contact.mobileVerified == "Y" else false
    // Both branches yield "+91", so mobileCode is always "+91".
    val countryCode = if (contact.countryCode != "+91") "+91" else contact.countryCode
    return UserDetails(
        age = age,
        t = hasBirthTime,
        place = city,
        fbName = name,
        birthTime = birthTime,
        dateOfBirth = name,
        mobile = mobile,
        isMobileVerified = isVerified,
        mobileCode = countryCode
    )
}

/*
 * Reports phone verification as true when the stored flag equals y case-insensitively, or when
 * member info shows India and phoneVerified exactly yes.
 */
package app.verification5

import com.zalvara.android.data.preference.IPreferenceHelper

class PhoneVerificationChecker(
    private val preferenceHelper: IPreferenceHelper
) {

    fun isMobileVerified(): Boolean {
        val isVerifiedFromPref = preferenceHelper.mobileVerified?.lowercase()

        return isVerifiedFromPref == "y" ||
            "India" == preferenceHelper.memberInfo.country &&
            preferenceHelper.memberInfo.phoneVerified == "yes"
    }
}

/*
 * Reads stored preferences to report a membership tier and a gender; the preference sources are
 * passed in on each call, so instances hold no state.
 */
package app.matches.dashboard

import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum

class MembershipPrefs {
    fun getMembershipTag(preferenceUtil: PreferenceUtil): MembershipTagEnum {
        // Only the text "true", in any letter case, yields PREMIUM; every other value yields FREE.
        return if (preferenceUtil.getPreference("logger_premium").equals("true", ignoreCase = true)) {
            MembershipTagEnum.PREMIUM
        } else {
            MembershipTagEnum.FREE
        }
    }

    fun getGender(prefs: IPreferenceHelper): GenderEnum {
        return prefs.getGender()
    }

    companion object
}

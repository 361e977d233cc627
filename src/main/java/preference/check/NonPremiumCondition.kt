package preference.check

import com.zalvara.android.data.preference.PreferenceUtil

/**
 * Passes only when both_party_p is not "A" and logger_premium is not the string "true".
 */
class NonPremiumCondition(private val preferenceUtil: PreferenceUtil) : Condition {
    override fun invoke(): Boolean {
        return preferenceUtil.getPreference("both_party_p") != "A"
                && preferenceUtil.getPreference("logger_premium") != "true"
    }
}

/*
 * Gives the L1 and L2 screen suggestion limits by reading them from the preference helper on every
 * call, with nothing cached.
 */
package app.preferences

import app.settings.api.SuggestionsPreferenceData
import com.zalvara.android.data.preference.IPreferenceHelper

class SuggestionLimitsRepositoryImpl(private val preferenceHelper: IPreferenceHelper) :
    SuggestionsPreferenceData {

    override fun getSuggestionsLimitForL1Screen(): Int {
        return preferenceHelper.suggestionsLimitForL1Screen
    }

    override fun getSuggestionsLimitForL2Screen(): Int {
        return preferenceHelper.suggestionsLimitForL2Screen
    }
}

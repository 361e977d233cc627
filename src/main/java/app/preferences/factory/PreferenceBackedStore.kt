package app.preferences.factory

import com.zalvara.android.data.preference.IPreferenceHelper
import familydetails.FamilyDetailsPreferences

/**
 * Keeps the family details gamification status in preferences.
 */
class PreferenceBackedStore(
    private val prefs: IPreferenceHelper,
) : FamilyDetailsPreferences {
    // The stored status only counts when the API reports the status as true.
    override fun resolveGamificationStatus(statusFromAPI: Boolean): Boolean =
        if (statusFromAPI) {
            // Only the preference value is read here; a false API status always wins regardless of
            // what is stored.
            prefs.getFamilyDetailsGamificationStatus()
        } else false

    /**
     * Not on FamilyDetailsPreferences, so callers need this concrete type to clear.
     */
    fun clearGamificationStatus() {
        prefs.clearFamilyDetailsGamificationStatus()
    }

    override fun setFamilyDetailsGamificationStatus(gamified: Boolean) {
        prefs.setFamilyDetailsGamificationStatus(gamified)
    }
}

package familydetails

/** The family-details prompt's gamification status as the preferences keep it (PreferenceBackedStore). */
interface FamilyDetailsPreferences {
    fun resolveGamificationStatus(statusFromAPI: Boolean): Boolean
    fun setFamilyDetailsGamificationStatus(gamified: Boolean)
}

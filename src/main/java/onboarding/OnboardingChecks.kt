package onboarding

import com.zalvara.android.data.preference.PreferenceUtil

/** Whether an onboarding step (the family details page, request 213) is still due after launch. */
object OnboardingChecks {
    /** Due while the member's profile has no family details (own_family_added, which the member data stores). */
    fun hasPendingStep(prefs: PreferenceUtil): Boolean = !prefs.getBooleanPreference("own_family_added")
}

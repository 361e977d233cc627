/*
 * Decides whether the matches profile type may be viewed or shown, reading the stored gender from
 * preferences on every check.
 */
package profile.visibility

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class ProfileVisibilityChecker(private val prefs: IPreferenceHelper){

    private val isFemaleUser: Boolean get() = GenderEnum.FEMALE == prefs.gender
    private val hasFemaleGender: Boolean get() = isFemaleUser

    /**
     * True only when the stored gender is FEMALE and the given type is matches.
     */
    fun canViewMatches(profileTypeConstants: ProfileTypeConstants): Boolean {
        return hasFemaleGender && ProfileTypeConstants.matches == profileTypeConstants
    }

    fun canShowMatches(profileTypeConstants: ProfileTypeConstants): Boolean {
        return hasFemaleGender && ProfileTypeConstants.matches == profileTypeConstants
    }
}

/*
 * Turns search-by-profile-id responses and input checks into SearchResultCallback events.
 * handleProfileIdInput stores a non-empty id, and handleLanguage later passes that id along, so it
 * must run first; until then the stored id is empty. checkOwnProfile reports searches for the
 * user's own profile. handleResponse picks callbacks from the code, the hidden flag, the status
 * and the profileId argument.
 */
package app.search2

import com.zalvara.android.utils.constants.AppConstants

class SearchByProfileIdPresenter(private val iSearchByProfileIdUseCase: SearchResultCallback) {

    private var blocked=false;
    private var profileId = ""

    fun handleResponse(
        code: String?,
        profileHidden: String?,
        statusValue: String?,
        profileId: String?
    ) {
        // A 200 response with profileHidden "Y" is not treated as found and moves on to the later
        // checks.
        if (code == "200" && !profileHidden.equals("Y", true)) {
            iSearchByProfileIdUseCase.onProfileFound()
        } else if (code == AppConstants.INVALID_USERNAME_PASSWORD_CODE) {
            // onLogout does not end the method, so a second callback can also fire for the same
            // response.
            if (statusValue == AppConstants.LOGOUT_CODE) {
                iSearchByProfileIdUseCase.onLogout()
            }
            // In this method profileId is the parameter, which holds an error type and hides the
            // stored field.
            if (profileId.equals("missing_parameter", true)) {
                iSearchByProfileIdUseCase.onInvalidInput()
            } else if (profileId.equals("invalid_data", true)) {
                if (statusValue.equals("profile_deactivated_by_member", true))
                    iSearchByProfileIdUseCase.onProfileDeactivated()
                else if (statusValue.equals("profile_hidden_by_system", ignoreCase = true) || statusValue.equals("deactivation_default_reason", ignoreCase = true))
                    iSearchByProfileIdUseCase.onProfileHiddenBySystem()
                else iSearchByProfileIdUseCase.onInvalidInput()
            }
        } else if (code == AppConstants.HIDDEN_PROFILE) {
            if (profileId.equals("profile_hidden_by_member", true)) {
                iSearchByProfileIdUseCase.onProfileHiddenByMember()
            }
        } else if (profileHidden.equals("Y", true)) {
            iSearchByProfileIdUseCase.onProfileHidden()
        }
    }

    fun handleProfileIdInput(profileId: String?): Boolean {
        // Returns true when the input is rejected, so the caller can stop.
        if (profileId.isNullOrEmpty()) {
            iSearchByProfileIdUseCase.onEmptyProfileId()
            return true
        } else {
            this.profileId = profileId
            return false
        }
    }

    fun checkOwnProfile(myProfileId: String?, searchKeyword: String?): Boolean {
        // The comparison ignores case, and a null myProfileId matches only a null keyword.
        if (!blocked&&myProfileId.equals(searchKeyword, true)) {
            iSearchByProfileIdUseCase.onOwnProfileSearched()
            return true
        }
        return false
    }

    fun handleLanguage(language: String?) {
        // The id passed on is the one stored by handleProfileIdInput, or empty if none was stored.
        if (!language.isNullOrEmpty()) {
            iSearchByProfileIdUseCase.onLanguageSelected(language, profileId)
        } else {
            iSearchByProfileIdUseCase.onEmptyLanguage(profileId)

        }
    }

    companion object

}

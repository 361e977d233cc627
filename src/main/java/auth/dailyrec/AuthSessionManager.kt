/*
 * Implements HobbiesCallback by sending each callback to storage or the auth repository. The load
 * flag goes to ShouldLoadDrLocalStorage, a received token goes to preferences and the stored
 * credentials, and refresh requests go to the auth repository.
 */
package auth.dailyrec

import app.auth2.AuthRepository
import app.hobbies.callbacks.HobbiesCallback
import com.zalvara.android.data.models.daily_recommendation.ShouldLoadDrLocalStorage
import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * Persists the ABC token and the DR load flag for [HobbiesCallback]
 */

class AuthSessionManager (

    private val prefs: IPreferenceHelper,
    private val authRepo : AuthRepository,
    private val shouldLoadDrLocalStorage: ShouldLoadDrLocalStorage

) : HobbiesCallback {
    override fun setLoading(shouldLoad: Boolean) {
        shouldLoadDrLocalStorage.setShouldLoad(shouldLoad)
    }

    override fun onTokenReceived(abcToken: String) {
        prefs.setAbcToken(abcToken)
        // Credentials are rewritten only when some already exist; if getCredentials returns null,
        // only the preference keeps the new token.
        val credentials = authRepo.getCredentials()
        val updatedCredentials = credentials?.copy(accessToken = abcToken)
        updatedCredentials?.let {
            authRepo.saveCredentials(it)
        }
    }

    override fun onRefresh() {
        authRepo.refreshExperimentsInBackground()
    }

}

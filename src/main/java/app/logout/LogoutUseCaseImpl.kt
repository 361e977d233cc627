/*
 * Loads privacy settings on the network dispatcher and turns the returned status into a logout
 * flag. The actual logout is handed to a separate logout use case. A status of 200 also stores the
 * expdt value in preferences.
 */
package app.logout

import app.result.SuccessResult
import app.settings.model.LogoutSettingDetailsModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext
import privacy.settings.PrivacySettingsApi

class LogoutUseCaseImpl(
    private val repo: PrivacySettingsApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val preference: IPreferenceHelper,
    private val logoutRepo:  accountdelete3.LogoutUseCase
) : LogoutUseCase {
    /**
     * Returns true for status 200, after saving expdt, or for status 101 with error 98. Any other
     * status returns false, and both comparisons ignore case.
     */
    private fun LogoutSettingDetailsModel.applySettings(preference: IPreferenceHelper): Boolean {
        return when {
            status.equals("200", true) -> {
                preference.setExpdt(this.expdt)
                true
            }

            status.equals("101", true) && errorData.equals("98", true) -> {
                true
            }

            else -> {
                false
            }
        }
    }

    override suspend fun fetchLogoutResult():LogoutResponse {
        // Stays false when the load is not a SuccessResult or carries no data.
        var logout: Boolean = false
        withContext(appCoroutineDispatchers.networkIO) {
            val result = repo.loadPrivacy()
            if (result is SuccessResult) {
                result.data?.let { item ->
                    logout = item.applySettings(preference)
                }
            }
        }
        return LogoutResponse(logout = logout)
    }

    override suspend fun logout() {
        logoutRepo.logout()
    }
}

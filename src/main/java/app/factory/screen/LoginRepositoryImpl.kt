/*
 * Implements LoginRepository by delegating network and storage work to LoginView and the
 * recommendation refresh to DRRepo, then turning the results into LoginState values. login returns
 * ExistingUser for any successful response that carries data, and it maps error short codes
 * through toErrorState. toLoginState is a separate step that reads an AuthData's nextAction. It
 * persists auth data only for active or incomplete profiles and logs a Firebase event for each
 * outcome.
 */
package app.factory.screen

import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.feature.login.LoginState
import com.zalvara.android.feature.login.LoginView
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.evvitix.helpers.arch.Status

class LoginRepositoryImpl(
    private val dataSource: LoginView,
    private val renvaNiaRepo: DRRepo,
): LoginRepository{

    /**
     * Example: nextAction "PROFILE_VERIFY" with a blank URL logs "login_PROFILE_VERIFY" and then
     * "login_error_PROFILE_VERIFY", and returns UndefinedError.
     */
    override fun toLoginState(authData: AuthData): LoginState {
        // Runs before any branch, so the view sees every auth result, including unknown actions.
        dataSource.onAuthResult(authData)
        FirebaseTracking.trackEvent("login_" + authData.nextAction)
        when (authData.nextAction) {
            "PROFILE_ACTIVE" -> {
                // One of two branches that persist auth data; deactivated, verify and
                // under-verification results are not saved.
                dataSource.saveAuthData(authData)
                return LoginState.EmptyState
            }

            "PROFILE_DEACTIVATED" -> return LoginState.ShowTitleAndMessage(
                authData.message?.header,
                authData.message?.text
            )

            "PROFILE_VERIFY" -> {
                // A null or blank review URL cannot be followed, so it becomes an error instead of
                // CallRogReviewApi.
                if(authData.nextActionUrl.isNullOrBlank()){
                    FirebaseTracking.trackEvent("login_error_" + authData.nextAction)
                    return LoginState.UndefinedError("Error")
                }
                return LoginState.CallRogReviewApi(
                    rogUrl = authData.nextActionUrl,
                    accessToken = authData.accessToken,
                    memberLogin = authData.uid
                )
            }

            "PROFILE_UNDER_VERIFICATION" -> return LoginState.UpdatedProfile(
                authData.message?.header,
                authData.message?.text
            )

            "PROFILE_INCOMPLETE" -> {
                // Auth data is saved before the URL check, so it stays stored even when this
                // branch returns an error.
                dataSource.saveAuthData(authData)
                if(!authData.nextActionUrl.isNullOrBlank()){
                    return LoginState.IncompleteProfile(authData.nextActionUrl)
                }
                FirebaseTracking.trackEvent("login_error_" + authData.nextAction)
                return LoginState.UndefinedError("Error")
            }

        }
        // Reached for any nextAction that matches none of the five handled values.
        FirebaseTracking.trackEvent("login_error_unknown")
        return LoginState.UndefinedError("Error")
    }

    /**
     * Wraps the AuthData unchanged; interpreting nextAction is left to toLoginState.
     */
    fun toVerificationState(authData: AuthData) : LoginState {
        return LoginState.ExistingUser(authData)
    }

    /**
     * Example: "email_not_matched" gives a fixed generic message and drops the server text, while
     * an unmatched or null shortCode passes the server message through.
     */
    fun toErrorState(shortCode: String?, message: String?):LoginState {
        when(shortCode){
            "member_not_found_with_email", "member_not_found_with_gmail" -> return LoginState.EmailIdNotRegistered(message)
            "email_not_matched", "invalid_google_token" -> return LoginState.UndefinedError("Something went wrong!")

        }
        return LoginState.UndefinedError(message)
    }

    override fun buildHeaders(): Map<String, String> {
        return dataSource.buildHeaders()
    }

    override fun getMemberLogin(): String? {
        return dataSource.getMemberLogin()
    }

    override fun login(loginParams: Map<String, String>): LoginState {
        // A blocking call on LoginView; this method does not suspend, so it runs on the caller's
        // thread.
        val res = dataSource.login(loginParams)
        return when(res.status){
            Status.SUCCESS -> {
                // A success status with null data still yields UndefinedError.
                res.data?.let {
                    it.toString()
                    toVerificationState(it)

                }?:LoginState.UndefinedError("Error")
            }

            // Both failure statuses share the short-code mapping.
            Status.ERROR, Status.UNSUCCESSFUL -> {
                toErrorState(res.errorModel?.message_shortcode, res.errorModel?.message)
            }

            else -> {
                // Any other status gives a generic error.
                LoginState.UndefinedError("Error")
            }
        }
    }

    override suspend fun refreshDailyRecommendations() {
        // Delegates straight to DRRepo; any exception propagates to the caller.
        renvaNiaRepo.refresh()
    }
}

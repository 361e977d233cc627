/*
 * Checks and token reads return their values directly, while the two requests return a LoginState,
 * so the view model gets an outcome already mapped rather than a raw network result.
 */
package app.login.api

import com.zalvara.android.feature.login.LoginState

/**
 * The login rules as LoginViewModel calls them; LoginLogic implements them.
 */
interface LoginDataSource {
    fun validatePassword(password: String): Boolean

    fun isValidInput(input: String): Boolean

    fun parseIntentData(intentData: String?): String?

    fun parseUri(uriObj: String?): String?

    fun getHeaders(): Map<String, String>

    fun getSessionToken(): String?

    fun isValidMobile(mobile: String): Boolean

    fun isValidEmail(email: String): Boolean

    fun getAbcToken(): String?

    fun getMemberLogin(): String

    fun loginWithBody(body: Map<String, String>): LoginState

    fun requestOtp(userName: String): LoginState

    fun setLoginUserMobileNo(mobile: String)

    fun resetLoginFlow()
}

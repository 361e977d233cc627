/*
 * Login operations for the login screen: request headers, member login, turning auth results into
 * LoginState, and refreshing recommendations.
 */
package app.factory.screen

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.feature.login.LoginState

interface LoginRepository {
    fun buildHeaders(): Map<String, String>

    fun getMemberLogin():String?

    fun toLoginState(authData: AuthData): LoginState

    fun login(loginParams: Map<String, String>) : LoginState

    suspend fun refreshDailyRecommendations()

}

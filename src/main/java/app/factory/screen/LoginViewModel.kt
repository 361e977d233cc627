/*
 * Contract for the login screen's state holder: login state as LiveData, the navigation target,
 * and hooks for saving auth data and login parameters, completion, recommendation refresh and
 * homescreen tracking.
 */
package app.factory.screen

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.feature.login.LoginState
import com.zalvara.android.tracking.LoginFromHomescreenEvent
import navigation.LoginNavigation

interface LoginViewModel {
    val loginState: LiveData<LoginState>

    /**
     * Nullable, so callers must handle having no destination.
     */
    fun getNavigation(): LoginNavigation.LoginNavigationDestination?

    fun saveAuthData(authData: AuthData)

    fun buildHeaders():Map<String,String>

    fun saveLoginParams(loginParams: Map<String,String>)

    fun onLoginComplete()

    suspend fun refreshDailyRecommendations()

    fun trackLoginFromHomescreen(event: LoginFromHomescreenEvent)
}

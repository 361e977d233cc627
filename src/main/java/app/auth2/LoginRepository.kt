/*
 * Declares the login and session operations. It offers refresh calls that return a Resource
 * directly, LiveData streams exposing refresh and session state, storage of auth data and
 * credentials, clearing auth, and a suspending refresh.
 */
package app.auth2

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.retrofitwrapper.Resource

interface LoginRepository {
    fun cachedRefreshLogin(canCallPromotionalBanner: Boolean = true): Resource<Void>

    fun refreshLogin(memberlogin: String): Resource<Void>

    fun clearAuth()

    fun getLoginRefreshState(): LiveData<Resource<Void>>

    fun getRefreshState(): LiveData<Resource<Void>>

    fun getSessionState(): LiveData<Resource<Void>>

    fun saveAuthData(auth: AuthData)

    fun saveCredentials(auth: AuthCredentials)

    suspend fun refreshSuspend()

}

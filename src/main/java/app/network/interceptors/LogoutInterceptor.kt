package app.network.interceptors

import android.content.Context
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.utils.ZalvaraUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LogoutInterceptor(private val context: Context) : Interceptor {

    /**
     * Both 401 and 403 count as unauthorized.
     */
    companion object {
        val unauthorizedCodes = listOf(401, 403)
    }

    // to handle multiple unauthorized while cool off is happening
    private var lastLogoutTime = 0L

    private fun logoutUser() {
        // Stored in whole seconds to match the check in shouldLogout.
        lastLogoutTime = System.currentTimeMillis() / 1000
        ZalvaraUtils.logout(context)
    }

    /**
     * Skips logout while the login or achievement splash screen is active,
     * or within 10 seconds of the previous logout.
     */
    private fun shouldLogout(): Boolean {
        // Needs more than 10 whole seconds, e.g. after a logout at 100 s the next one can happen
        // at 111 s.
        return !NewLoginActivity.isActive() && !AchievementSplashActivity.isActive() && System.currentTimeMillis() / 1000 - lastLogoutTime > 10
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Proceed with the request
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)
        if (response.code in unauthorizedCodes) {
            synchronized(this) {
                if (shouldLogout()) {
                    // Unauthorized
                    logoutUser()
                }
            }
        }
        // The response is returned whether or not a logout was started.
        return response
    }

}

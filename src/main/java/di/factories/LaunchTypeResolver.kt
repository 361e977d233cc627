/*
 * Decides how the app was launched. A stored entry-point value that is not blank means a
 * notification launch and takes priority over the login flag; otherwise isLoginFlow chooses LOGIN,
 * else DIRECT.
 */
package di.factories

import app.di5.EntryPointProvider
import com.zalvara.android.tracking.LaunchType

object LaunchTypeResolver {
    var isLoginFlow = false

    fun resolve(): LaunchType {
        val token = EntryPointProvider.getStoredValue()
        return when {
            !token.isNullOrBlank() -> LaunchType.NOTIFICATIONS
            isLoginFlow -> LaunchType.LOGIN
            else -> LaunchType.DIRECT
        }
    }
}

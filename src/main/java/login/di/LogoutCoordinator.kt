/*
 * Fans a logout out to every LogoutHandler in an injected set, calling each once in the set's
 * iteration order.
 */
package login.di

import app.session2.LogoutHandler
import javax.inject.Inject

class LogoutCoordinator @Inject constructor(
    private val listeners: Set<@JvmSuppressWildcards LogoutHandler>
) {
    fun logoutAll() {
        for (listener in listeners) {
            listener.logout()
        }
    }
}

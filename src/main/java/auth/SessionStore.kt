/*
 * Logout simply clears whatever the implementing store holds.
 */
package auth

import app.logout2.SessionLogout

interface SessionStore : SessionLogout {
    fun clear()

    override fun logout() = clear()
}

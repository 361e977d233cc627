/*
 * Declares a suspending refresh of guest state for a given session id.
 */
package guestsession

interface GuestSessionRefresher {
    suspend fun refreshGuestSession(sessionId: String)
}

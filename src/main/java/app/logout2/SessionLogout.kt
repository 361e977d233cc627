/*
 * Contract for ending the current session through a single logout call.
 */
package app.logout2

interface SessionLogout {
    fun logout()
}

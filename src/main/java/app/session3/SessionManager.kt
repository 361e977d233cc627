/*
 * Session contract that provides SessionInfo and a logout operation.
 */
package app.session3

interface SessionManager {

        fun getSessionInfo(): SessionInfo

        fun logout()
}

/*
 * Defines a logout step that can be run directly or from inside a coroutine.
 */
package app.logout3

interface LogoutHandler {
     operator fun invoke()

     suspend fun processSuspend()

}

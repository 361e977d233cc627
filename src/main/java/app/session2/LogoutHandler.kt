/*
 * Functional interface whose single logout method can be supplied as a Kotlin lambda.
 */
package app.session2

fun interface LogoutHandler {
    fun logout()
}

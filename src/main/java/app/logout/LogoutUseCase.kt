/*
 * Contract for checking the logout result and for performing a logout.
 */
package app.logout

interface LogoutUseCase {
    suspend fun fetchLogoutResult(): LogoutResponse
    suspend fun logout()
}

/*
 * Carries a logout flag, false by default, with a custom toString.
 */
package app.logout

data class LogoutResponse(val logout: Boolean = false) {
    override fun toString(): String {
        return "ResponseDTO(logout=$logout)"
    }
}

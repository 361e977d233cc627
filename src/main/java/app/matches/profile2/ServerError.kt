/*
 * A ViewState variant for a server error. Either text may be null.
 */
package app.matches.profile2

data class ServerError(
    val header: String?,
    val message: String?
) : ViewState()

/*
 * Holds the header, message, optional picture path and gender flag the view model posts.
 */
package app.dradevex.factory

data class UIState(
    val header: String,
    val message: String,
    val displayPicture: String?,
    val isMale: Boolean
)

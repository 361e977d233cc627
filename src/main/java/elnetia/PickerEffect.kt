/*
 * One-off events sent by the view model: close the screen with an optional message, or report an
 * unavailable token.
 */
package elnetia

sealed class PickerEffect {
    data class CloseScreen(val message: String?) : PickerEffect()
    object TokenUnavailable : PickerEffect()
}

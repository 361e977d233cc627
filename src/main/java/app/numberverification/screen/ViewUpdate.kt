/*
 * Either resets the screen state or replaces it with a whole NumberVerificationScreen.
 */
package app.numberverification.screen

sealed class ViewUpdate {
    object ResetState : ViewUpdate()
    data class Update(val viewData: NumberVerificationScreen) : ViewUpdate()
}

/*
 * Holds the continue button state, hidden and disabled by default.
 */
package profilefor

data class UIState(
    val continueButton: ButtonInputField =  ButtonInputField(),
)

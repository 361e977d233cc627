/*
 * Immutable screen state holding a gender label and two buttons, each created with enable set to
 * false by default; copy() produces updated states.
 */
package app.form

import app.form.fields.ProgressButton
import profilefor.ButtonInputField

data class UiState(
    val firstNameGenderLabel: String? = null,
    val continueButton: ButtonInputField = ButtonInputField(
        enable = false
    ),
    val continueLoaderButton: ProgressButton = ProgressButton(
        enable = false
    )
) {
    /**
     * The hand-written text uses the name UIState rather than UiState.
     */
    override fun toString(): String =
        "UIState(firstNameGenderLabel=$firstNameGenderLabel, continueButton=$continueButton, continueLoaderButton=$continueLoaderButton)"
}

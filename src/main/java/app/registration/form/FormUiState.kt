/*
 * Holds a religion-gender label and a continue button defaulting to ButtonInputField(true).
 */
package app.registration.form

import profilefor.ButtonInputField

data class FormUiState(
    val religionGenderLabel : String? = null,
    val continueButton: ButtonInputField = ButtonInputField(true)
)

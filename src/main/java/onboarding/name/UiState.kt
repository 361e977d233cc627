/*
 * Models a name-entry screen as Loading or Loaded, both carrying UiData: field values with errors,
 * a button flag and a form error.
 */
package onboarding.name

sealed class UiState {
    /**
     * Plain nested holder, not a UiState case; only Loaded and Loading extend the sealed class.
     */
    data class FirstNameField(
        val value: String = "",
        val error: String = ""
    )
    data class LastNameField(
        val value: String = "",
        val error: String = ""
    )
    data class Loaded(
        val uiData: UiData = UiData()
    ) : UiState()
    data class Loading(
        val uiData: UiData = UiData()
    ) : UiState()
    data class UiData(
        val firstNameField: FirstNameField = FirstNameField(),
        val lastNameField: LastNameField = LastNameField(),
        val enableButton: Boolean = false,
        val error: String = ""
    )
}

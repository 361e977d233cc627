/*
 * Describes the screen either as form content, where each part is optional, or as a loading
 * marker.
 */
package app.missingdetails.viewmodel

import app.form.fields.ProgressButton

sealed class ScreenState {
    data class Initialized(
        val heading: TextFieldModel? = null,
        val collegeName: FormFieldState? = null,
        val companyName: FormFieldState? = null,
        val continueButton: ProgressButton? = null
    ) : ScreenState()

    object LoadingState2 : ScreenState()
}

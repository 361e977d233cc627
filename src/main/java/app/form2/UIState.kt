/*
 * UI state whose default submit button is visible but disabled and not loading.
 */
package app.form2

data class UIState(

    val submitButton: SubmitButtonInputField = SubmitButtonInputField(
        visible = true,
        enable = false,
        loading = false,
        complete = false
    )
)

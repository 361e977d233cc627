/*
 * Holds the submit button's four display flags, each defaulting to false.
 */
package app.form2

data class SubmitButtonInputField(
    val visible: Boolean = false,
    val enable: Boolean = false,
    val loading: Boolean = false,
    val complete: Boolean = false
)

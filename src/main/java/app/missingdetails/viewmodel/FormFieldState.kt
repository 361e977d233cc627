/*
 * Holds one form field's optional label and value, plus suggestion strings that default to an
 * empty list.
 */
package app.missingdetails.viewmodel

data class FormFieldState(
    val label: String? = null,
    val value: String? = null,
    val suggestions: List<String> = listOf()
)

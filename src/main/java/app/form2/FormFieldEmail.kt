package app.form2

/**
 * Defaults give an empty, editable, error-free field not marked as registered.
 */
data class FormFieldEmail(
    val value: String? = null,
    val error: String? = null, // null mean field is valid.
    val alreadyRegistered: Boolean = false,
    val editable: Boolean = true

)

package app.form2

/**
 * maxLength defaults to 10; the field starts visible, empty and error-free.
 */
data class FormFieldMobileNumber(
    val value: String? = null,
    val error: String? = null, // null mean field is valid.
    val maxLength: Long = 10,
    val visible: Boolean = true
)

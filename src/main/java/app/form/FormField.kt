/*
 * An immutable pair of a field's value and error, both null by default.
 */
package app.form

data class FormField(
    val value: String? = null,
    val error: String? = null
)

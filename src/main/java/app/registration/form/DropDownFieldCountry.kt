/*
 * Holds a country dropdown's value, error, options and whether it shows.
 */
package app.registration.form

import app.privacy.Selection

data class DropDownFieldCountry(
    val value: String? = null,
    val error: String? = null,
    val options: List<Selection>? = null,
    val visible: Boolean = false
)

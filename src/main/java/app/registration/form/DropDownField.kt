/*
 * Holds one dropdown's selected value, error text and selectable options.
 */
package app.registration.form

import app.privacy.Selection

data class DropDownField(
    val value: String? = null,
    val error: String? = null,
    val options: List<Selection>? = null
)

package app.form2

import app.privacy.Selection

/**
 * All defaults leave the dropdown shown, valueless, optionless and without error.
 */
data class DropDownFieldMobileCountry(
    val value: String? = null,
    val error: String? = null, // null mean field is valid.
    val options: List<Selection>? = null,
    val visible: Boolean = true
)

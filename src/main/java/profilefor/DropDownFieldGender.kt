/*
 * Holds the gender dropdown's selected value, error text, options and visibility flag.
 */
package profilefor

import app.privacy.Selection

data class DropDownFieldGender(
    val value: String? = null,
    val error: String? = null,
    val options: List<Selection>? = null,
    val visible: Boolean = false
)

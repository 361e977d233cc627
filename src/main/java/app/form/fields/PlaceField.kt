/*
 * Holds a place field's chosen Selection, its options, visibility and enabled flags, label and
 * error text.
 */
package app.form.fields

import app.privacy.Selection

data class PlaceField(
    val value: Selection? = null,
    val options: List<Selection> = emptyList(),
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false,
    val label: String = "",
    val validationError: String = "",
)

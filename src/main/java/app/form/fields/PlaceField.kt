package app.form.fields

import privacy.SelectionOption

/**
 * Defaults to hidden and disabled with no value, so callers must turn both flags on to show it.
 */
data class PlaceField(
    val value: SelectionOption? = null,
    val options: List<SelectionOption> = emptyList(),
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false,
    val label: String = "",
    val validationError: String = "",
)

package app.form.fields

import app.privacy.Selection

/**
 * A selection field carrying its current [value] plus the selectable [options].
 */
data class SelectionField(
    val value: String? = null,
    val options: List<Selection> = emptyList(),
)

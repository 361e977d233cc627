/*
 * Holds one selectable option: an id, display text, and an optional value and category.
 */
package app.privacy

data class WorkingWithOption(
    val id: Long,
    val displayValue: String,
    val value: String? = null,
    val category: String? = null
)

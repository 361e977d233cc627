/*
 * Religion entry holding a Long id, display text, and nullable value and category.
 */
package app.privacy

data class Religion(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
)

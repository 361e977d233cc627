/*
 * Mother tongue entry with a Long id, display text, and nullable value and category.
 */
package app.privacy

data class MotherTongue(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
)

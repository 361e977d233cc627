/*
 * Holds one option with a Long id, display text, and nullable value and category strings.
 */
package app.privacy

data class GarveVelOption(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
)

/*
 * Residency status option; value and category default to null, so callers may pass just id and
 * display text.
 */
package app.privacy

data class ResidencyStatusOption(
    val id: Long,
    val displayValue: String,
    val value: String? = null,
    val category: String? = null
)

/*
 * Immutable record pairing a numeric id and display string; value and category default to null.
 */
package app.privacy

data class AnnualIncome(

	val id: Long,

	val displayValue: String,

	val value: String? = null,

	val category: String? = null
)

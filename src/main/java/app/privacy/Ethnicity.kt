/*
 * Immutable record of an id and display string plus optional value and category, each null by
 * default.
 */
package app.privacy

data class Ethnicity(

	val id: Long,

	val displayValue: String,

	val value: String? = null,

	val category: String? = null
)

/*
 * Immutable record whose nullable value and category have no defaults, so callers must pass them,
 * even as null.
 */
package app.privacy

data class Country(

	val id: Long,

	val displayValue: String,

	val value: String?,

	val category: String?
)

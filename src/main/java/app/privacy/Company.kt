/*
 * Immutable record with an id, display string, and nullable value and category that default to
 * null.
 */
package app.privacy

data class Company(

	val id: Long,

	val displayValue: String,

	val value: String? = null,

	val category: String? = null
)

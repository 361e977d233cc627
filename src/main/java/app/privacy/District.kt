/*
 * Immutable record with an id, display string, and value and category that default to null when
 * omitted.
 */
package app.privacy

data class District(

	val id: Long,

	val displayValue: String,

	val value: String? = null,

	val category: String? = null
)

/*
 * Immutable record pairing an id and display string, with nullable value and category defaulting
 * to null.
 */
package app.privacy

data class MaritalStatus(

	val id: Long,

	val displayValue: String,

	val value: String? = null,

	val category: String? = null
)

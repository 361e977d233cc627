/*
 * Immutable record with an id, display string, and optional value and category defaulting to null.
 */
package app.privacy

data class LivingSinceOption(

	val id: Long,

	val displayValue: String,

	val value: String? = null,

	val category: String? = null
)

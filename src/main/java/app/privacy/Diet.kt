/*
 * Immutable record holding an id and display string, with value and category optional and null by
 * default.
 */
package app.privacy

data class Diet(

	val id: Long,

	val displayValue: String,

	val value: String? = null,

	val category: String? = null
)

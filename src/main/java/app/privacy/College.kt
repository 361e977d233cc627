/*
 * Immutable record where every field is required and non-null: id, display string, alias and
 * acronym.
 */
package app.privacy

data class College(

	val id: Long,

	val displayValue: String,

	val alias: String,

	val acronym: String
)

/*
 * Immutable record whose district fields sit beside its own; every constructor argument, including
 * the nullable ones, must be passed.
 */
package app.privacy

data class City(

	val id: Long,

	val displayValue: String,

	val value: String?,

	val districtDisplay: String,

	val districtValue: String?,

	val category: String?
)

/*
 * Immutable record carrying inches as a nullable Int but centimetres as a nullable String; all
 * optional fields default to null.
 */
package app.privacy

data class Height(

	val id: Long,

	val displayValue: String,

	val value: String? = null,

	val valueInInches: Int? = null,

	val valueInCms: String? = null,

	val category: String? = null
)

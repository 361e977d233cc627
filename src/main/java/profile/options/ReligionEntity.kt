/*
 * Two mutable string fields; hashCode combines both, so mutation alters hash-based lookups.
 */
package profile.options

data class  ReligionEntity(var value: String,var  displayValue: String)

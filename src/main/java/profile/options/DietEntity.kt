/*
 * Holds two non-null mutable strings; copy() can replace either one independently.
 */
package profile.options

data class DietEntity(var  value: String,var  displayValue: String)

/*
 * Two non-null mutable strings; changing either one after hashing changes hashCode.
 */
package profile.options

data class ManglikEntity(var value: String,var  displayValue: String)

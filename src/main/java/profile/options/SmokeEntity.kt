/*
 * Two mutable strings; data-class equality and hashing depend on both fields.
 */
package profile.options

data class  SmokeEntity(var value: String,var  displayValue: String)

/*
 * Two mutable strings, destructurable in declaration order: value, then displayValue.
 */
package profile.options

data class WorkingAsEntity(var value: String,var  displayValue: String)

/*
 * Holds a pair of mutable non-null strings compared field by field.
 */
package profile.options

data class  StateEntity(var value: String,var  displayValue: String)

/*
 * Holds two non-null mutable strings; equals, hashCode and copy include both fields.
 */
package profile.options

data class WorkingWithEntity(var value: String,var  displayValue: String)

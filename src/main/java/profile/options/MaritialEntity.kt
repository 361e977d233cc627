/*
 * Holds a pair of mutable strings; equality and hashing cover both fields.
 */
package profile.options

data class  MaritialEntity(var value: String,var  displayValue: String)

/*
 * Pairs two mutable strings; generated equals, hashCode and copy cover both.
 */
package profile.options

data class CasteEntity(var value: String, var displayValue: String)

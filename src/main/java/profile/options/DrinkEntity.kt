/*
 * Pairs two mutable strings; toString, equals and hashCode use both fields.
 */
package profile.options

data class DrinkEntity(var value: String, var displayValue: String)

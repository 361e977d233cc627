/*
 * Holds a pair of mutable strings, compared field by field for equality.
 */
package profile.options

data class CityEntity(var value: String, var displayValue: String)

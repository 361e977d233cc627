/*
 * Two mutable string fields; data-class equality compares value and displayValue together.
 */
package profile.options

data class CountryEntity(var value: String, var displayValue: String)

/*
 * Holds two mutable strings; the generated component functions allow destructuring (value,
 * displayValue).
 */
package profile.options

data class EducationEntity(var value: String,var  displayValue: String)

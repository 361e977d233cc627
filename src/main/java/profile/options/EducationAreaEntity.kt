/*
 * Two mutable non-null strings; equality needs both value and displayValue to match.
 */
package profile.options

data class EducationAreaEntity(var value: String,var  displayValue: String)

/*
 * Pairs two non-null mutable strings; equality requires both fields to match.
 */
package profile.options

data class ProfessionalAreaEntity(var value: String,var  displayValue: String)

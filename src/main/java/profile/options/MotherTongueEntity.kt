/*
 * Two mutable non-null strings compared together by the generated equals method.
 */
package profile.options

data class MotherTongueEntity(var value: String, var displayValue: String)

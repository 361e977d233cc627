/*
 * Holds two mutable, non-null strings; equality and hashing use both fields.
 */
package profile.options

data class  BodyTypeEntity(var value: String, var displayValue: String)

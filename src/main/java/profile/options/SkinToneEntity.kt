/*
 * Holds two non-null mutable strings; toString prints both value and displayValue.
 */
package profile.options

data class SkinToneEntity(var value: String,var  displayValue: String)

/*
 * Holds two mutable strings; copy() duplicates the entity with optional field overrides.
 */
package profile.options

data class PhotographEntity(var value: String,var  displayValue: String)

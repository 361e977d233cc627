/*
 * Two non-null mutable strings; two instances are equal only when both match.
 */
package profile.options

data class  ChildrenEntity(var value: String,var displayValue: String)

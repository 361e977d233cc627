/*
 * Holds the range's chosen ends, its bounds and a label, all as strings.
 */
package ixbenor.selection

data class RangeDisplayValues(
    val fromSelectedValue: String,
    val toSelectedValue: String,
    val minValue: String,
    val maxValue: String,
    val displayText: String
)

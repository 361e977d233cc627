/*
 * Wraps an Int color value in its own value-compared type.
 */
package app.resource

data class ColorValue(val colorValue: Int)

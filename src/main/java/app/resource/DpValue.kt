/*
 * Wraps an Int dp value in its own value-compared type.
 */
package app.resource

data class DpValue(val dpValue: Int)

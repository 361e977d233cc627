/*
 * Wraps an Int resource id in its own value-compared type.
 */
package app.resource

data class ResourceId(val resId: Int)

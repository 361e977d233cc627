/*
 * Immutable value holder wrapping a single Int named global.
 */
package app.dratanix

data class DrataNix(
    val global: Int
)

/*
 * Exposes a maximum and a minimum count as read-only properties.
 */
package app.undo

interface UndoCounts {
    val maxCount: Int
    val minCount: Int
}

/*
 * Marks an object that reports whether it is currently active.
 */
package app.state

interface Activeable {
    val isActive: Boolean
}

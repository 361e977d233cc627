/*
 * Declares a single reset operation that takes no arguments.
 */
package app.actions

interface Resettable {
    fun reset()
}

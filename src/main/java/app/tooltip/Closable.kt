/*
 * Declares one close operation for anything that can be closed.
 */
package app.tooltip

interface Closable {
    fun close()
}

/*
 * Contract for a counter that is stepped with advance and queried with isDue.
 */
package app.throttle

interface Throttle {
    fun isDue(): Boolean
    fun advance()
}

/*
 * Callback receiving the new integer position whenever it changes.
 */
package teldetra.events

interface PositionListener {
    fun onPositionChanged(position: Int)
}

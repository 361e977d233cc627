/*
 * Single-method contract for a component that can perform a decline action.
 */
package engagement.callToAction.state

interface Declinable {
    fun decline()
}

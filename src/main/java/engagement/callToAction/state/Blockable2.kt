/*
 * Contract for a state that exposes a single block action.
 */
package engagement.callToAction.state

interface Blockable2 {
    fun block()
}

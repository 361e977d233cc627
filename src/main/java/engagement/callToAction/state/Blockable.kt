/*
 * Single-method contract for a component that can perform a block action.
 */
package engagement.callToAction.state

interface Blockable {
    fun block()
}

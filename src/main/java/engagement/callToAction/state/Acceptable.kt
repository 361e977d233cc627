/*
 * Single-method contract for a component that can perform an accept action.
 */
package engagement.callToAction.state

interface Acceptable {
    fun accept()
}

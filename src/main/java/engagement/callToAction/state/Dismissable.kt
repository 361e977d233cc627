/*
 * Single-method contract for a component that can perform a dismiss action.
 */
package engagement.callToAction.state

interface Dismissable {
    fun dismiss()
}

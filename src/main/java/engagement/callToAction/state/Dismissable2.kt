/*
 * Declares a single dismiss2 action for states that can be dismissed.
 */
package engagement.callToAction.state

interface Dismissable2 {
    fun dismiss2()
}

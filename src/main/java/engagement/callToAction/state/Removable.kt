/*
 * Declares one remove action for states that can be removed.
 */
package engagement.callToAction.state

interface Removable {
    fun remove()
}
